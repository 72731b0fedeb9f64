/*
 * androidx.activity.result.ActivityResultCallback under the name R8 gave it: a(result) is
 * onActivityResult(result).
 */
package w.a.g;

import androidx.activity.result.ActivityResultCallback;

public interface b<O> extends ActivityResultCallback<O> {
    /** onActivityResult */
    void a(O result);

    @Override
    default void onActivityResult(O result) {
        a(result);
    }
}
