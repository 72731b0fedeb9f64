/*
 * Stand-in for Firebase Installations (com.google.firebase.installations.FirebaseInstallations)
 * under the name R8 gave it: Firebase can't be reached here, so this hands out one installation id
 * per process, as a completed Play-services task.
 */
package e.i.c.q;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public final class f_2 {
    private static final f_2 INSTANCE = new f_2();
    /**
     * A new random UUID is made in each process, whereas Firebase keeps one installation id across
     * launches.
     */
    private final String id = UUID.randomUUID().toString();

    private f_2() {
    }

    /** getInstance */
    public static f_2 g() {
        return INSTANCE;
    }

    /** getId */
    public Task<String> f() {
        return Tasks.forResult(id);
    }
}
