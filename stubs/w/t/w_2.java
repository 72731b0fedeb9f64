/*
 * androidx.lifecycle.Observer under the name R8 gave it: d(value) is onChanged(value).
 */
package w.t;

import androidx.lifecycle.Observer;

public interface w_2<T> extends Observer<T> {
    /** onChanged */
    void d(T value);

    @Override
    default void onChanged(T value) {
        d(value);
    }
}
