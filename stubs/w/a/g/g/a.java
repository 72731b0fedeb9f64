/*
 * androidx.activity.result.contract.ActivityResultContract under the name R8 gave it: extends the
 * real contract; parseResult hands on to c(resultCode, intent), which subclasses override. Nested
 * a_2 is its SynchronousResult (a final class in the library): a holds the value.
 */
package w.a.g.g;

import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;

public abstract class a<I, O> extends ActivityResultContract<I, O> {

    /** parseResult(resultCode, intent) */
    public abstract O c(int resultCode, Intent intent);

    @Override
    public O parseResult(int resultCode, Intent intent) {
        return c(resultCode, intent);
    }

    /** ActivityResultContract.SynchronousResult: a = its value */
    public static final class a_2<T> {
        public final T a;

        public a_2(T value) {
            this.a = value;
        }
    }
}
