/* com.google.android.gms.tasks.OnSuccessListener under the name R8 gave it: onSuccess hands on to a. */
package e.i.a.d.p;

import com.google.android.gms.tasks.OnSuccessListener;

public interface g extends OnSuccessListener<Object> {
    void a(Object result);

    @Override
    default void onSuccess(Object result) {
        a(result);
    }
}
