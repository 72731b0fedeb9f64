/* com.google.android.gms.tasks.OnCompleteListener under the name R8 gave it: onComplete hands on to a. */
package e.i.a.d.p;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public interface e_2<T> extends OnCompleteListener<T> {
    void a(j<T> task);

    @Override
    default void onComplete(Task<T> task) {
        a(new j<>(task));
    }
}
