/*
 * androidx.paging.PagingDataAdapter under the name R8 gave it: extends the real adapter.
 * onCreateViewHolder/onBindViewHolder hand on to i/h, which the code's adapters override (adapters
 * that override the real names directly bypass them); p = getItem, o = addLoadStateListener.
 */
package w.y;

import android.view.ViewGroup;

import androidx.paging.CombinedLoadStates;
import androidx.paging.PagingDataAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public abstract class g1<T, VH extends RecyclerView.ViewHolder> extends PagingDataAdapter<T, VH> {

    /**
     * The constructor with Kotlin's default arguments: bit 2 of defaults means the main
     * dispatcher, bit 4 the default (worker) dispatcher, in place of the given ones.
     */
    public g1(DiffUtil.ItemCallback<T> diffCallback, CoroutineDispatcher mainDispatcher,
            CoroutineDispatcher workerDispatcher, int defaults) {
        super(diffCallback,
                (defaults & 2) != 0 ? Dispatchers.getMain() : mainDispatcher,
                (defaults & 4) != 0 ? Dispatchers.getDefault() : workerDispatcher);
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        return i(parent, viewType);
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        h(holder, position);
    }

    /** onCreateViewHolder: an adapter overrides this or the real name. */
    public VH i(ViewGroup parent, int viewType) {
        // Unlike the abstract adapter methods, a missing override compiles and fails only at run
        // time, when the list first creates or binds a holder.
        throw new UnsupportedOperationException(getClass().getName() + " creates no view holders");
    }

    /** onBindViewHolder: an adapter overrides this or the real name. */
    public void h(VH holder, int position) {
        throw new UnsupportedOperationException(getClass().getName() + " binds no view holders");
    }

    /** getItem(position) */
    public final T p(int position) {
        return getItem(position);
    }

    /** addLoadStateListener(listener) */
    public final void o(Function1<? super CombinedLoadStates, Unit> listener) {
        addLoadStateListener(listener);
    }
}
