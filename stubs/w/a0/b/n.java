/*
 * androidx.recyclerview.widget.DiffUtil (a final class) under the name R8 gave it; the code uses
 * its nested ItemCallback (e_2).
 */
package w.a0.b;

import androidx.recyclerview.widget.DiffUtil;

public final class n {
    private n() {
    }

    /**
     * DiffUtil.ItemCallback: extends the real one; areContentsTheSame hands on to a(old, new) and
     * areItemsTheSame to b(old, new), which the code's callbacks override.
     */
    public abstract static class e_2<T> extends DiffUtil.ItemCallback<T> {
        /** areContentsTheSame */
        public abstract boolean a(T oldItem, T newItem);

        /** areItemsTheSame */
        public abstract boolean b(T oldItem, T newItem);

        @Override
        public boolean areContentsTheSame(T oldItem, T newItem) {
            return a(oldItem, newItem);
        }

        @Override
        public boolean areItemsTheSame(T oldItem, T newItem) {
            return b(oldItem, newItem);
        }
    }
}
