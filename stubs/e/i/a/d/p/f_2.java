/* com.google.android.gms.tasks.OnFailureListener under the name R8 gave it: onFailure hands on to e. */
package e.i.a.d.p;

import com.google.android.gms.tasks.OnFailureListener;

public interface f_2 extends OnFailureListener {
    void e(Exception e);

    @Override
    default void onFailure(Exception e) {
        e(e);
    }
}
