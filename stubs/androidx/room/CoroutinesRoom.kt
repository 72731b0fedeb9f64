/*
 * Stand-in for androidx.room.CoroutinesRoom of room-ktx 2.3.0, which is not served: runs a DAO
 * callable on a background dispatcher made from the database's executors (the transaction
 * executor when inTransaction is set, else the query executor), or at once when the calling
 * thread already holds a transaction. The cancellable form cancels the query's
 * CancellationSignal when the calling coroutine is cancelled.
 */
package androidx.room

import android.os.CancellationSignal
import java.util.concurrent.Callable
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

class CoroutinesRoom private constructor() {

    companion object {

        @JvmStatic
        suspend fun <R> execute(db: RoomDatabase, inTransaction: Boolean, callable: Callable<R>): R {
            if (db.isOpen && db.inTransaction()) {
                return callable.call()
            }
            return withContext(dispatcherOf(db, inTransaction)) { callable.call() }
        }

        @JvmStatic
        suspend fun <R> execute(
            db: RoomDatabase,
            inTransaction: Boolean,
            cancellationSignal: CancellationSignal,
            callable: Callable<R>
        ): R {
            if (db.isOpen && db.inTransaction()) {
                return callable.call()
            }
            val dispatcher = dispatcherOf(db, inTransaction)
            return suspendCancellableCoroutine { continuation ->
                val job = CoroutineScope(dispatcher).launch {
                    try {
                        continuation.resume(callable.call())
                    } catch (exception: Throwable) {
                        continuation.resumeWithException(exception)
                    }
                }
                continuation.invokeOnCancellation {
                    cancellationSignal.cancel()
                    job.cancel()
                }
            }
        }

        /**
         * Makes a new dispatcher on every call and never looks for the dispatcher of a surrounding
         * withTransaction in the caller's context, unlike Room, which caches its dispatchers on
         * the database and prefers that one.
         */
        private fun dispatcherOf(db: RoomDatabase, inTransaction: Boolean): CoroutineDispatcher =
            (if (inTransaction) db.transactionExecutor else db.queryExecutor).asCoroutineDispatcher()
    }
}
