/*
 * Stand-in under the shortened name that R8 gave androidx.room.CoroutinesRoom (room-ktx 2.3.0):
 * static members that hand on to androidx.room.CoroutinesRoom (stubs/androidx/room/CoroutinesRoom.kt,
 * since room-ktx is not served).
 */
package w.b0;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

public final class f_2 {
    private f_2() {
    }

    /** execute(db, inTransaction, cancellationSignal, callable, continuation) */
    public static <R> Object a(RoomDatabase db, boolean inTransaction, CancellationSignal cancellationSignal,
                               Callable<R> callable, Continuation<? super R> continuation) {
        return CoroutinesRoom.execute(db, inTransaction, cancellationSignal, callable, continuation);
    }

    /** execute(db, inTransaction, callable, continuation) */
    public static <R> Object b(RoomDatabase db, boolean inTransaction, Callable<R> callable,
                               Continuation<? super R> continuation) {
        return CoroutinesRoom.execute(db, inTransaction, callable, continuation);
    }
}
