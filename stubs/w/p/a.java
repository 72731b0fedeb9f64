/*
 * Stand-in under the shortened name of an R8-merged static holder (fragment-ktx, lifecycle,
 * paging and Room helpers): each member hands on to the library function it stands for.
 */
package w.p;

import android.database.Cursor;
import android.os.Bundle;

import androidx.arch.core.util.Function;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentKt;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.paging.CachedPagingDataKt;
import androidx.paging.PagingData;
import androidx.room.util.CursorUtil;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KClass;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;

import w.t.j0;

public final class a {
    private a() {
    }

    /** androidx.paging.cachedIn(flow, scope) */
    public static <T> Flow<PagingData<T>> b(Flow<PagingData<T>> flow, CoroutineScope scope) {
        return CachedPagingDataKt.cachedIn(flow, scope);
    }

    /**
     * androidx.fragment.app.createViewModelLazy(fragment, viewModelClass, storeProducer,
     * factoryProducer): the store producer may hand out the library's ViewModelStore or the code's
     * w.t.j0 holding it; a null factory producer means the fragment's default factory.
     */
    public static <VM extends ViewModel> b0.e_2<VM> f(Fragment fragment, KClass<VM> viewModelClass,
            Function0<?> storeProducer, Function0<?> factoryProducer) {
        Function0<ViewModelStore> store = () -> {
            Object value = storeProducer.invoke();
            return value instanceof j0 ? ((j0) value).store : (ViewModelStore) value;
        };
        Function0<ViewModelProvider.Factory> factory = factoryProducer == null
                ? null : () -> (ViewModelProvider.Factory) factoryProducer.invoke();
        Lazy<VM> lazy = FragmentViewModelLazyKt.createViewModelLazy(fragment, viewModelClass, store, factory);
        return new b0.e_2<VM>() {
            @Override
            public VM getValue() {
                return lazy.getValue();
            }

            @Override
            public boolean isInitialized() {
                return lazy.isInitialized();
            }
        };
    }

    /** androidx.room.util.CursorUtil.getColumnIndexOrThrow */
    public static int i(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }

    /** androidx.lifecycle.viewModelScope */
    public static CoroutineScope l(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }

    /** androidx.fragment.app.setFragmentResultListener(fragment, requestKey, listener) */
    public static void s(Fragment fragment, String requestKey,
            Function2<? super String, ? super Bundle, ?> listener) {
        FragmentKt.setFragmentResultListener(fragment, requestKey, (key, bundle) -> {
            listener.invoke(key, bundle);
            return Unit.INSTANCE;
        });
    }

    /** androidx.lifecycle.Transformations.switchMap(source, switchMapFunction) */
    public static <X, Y> LiveData<Y> v(LiveData<X> source, Function<X, LiveData<Y>> switchMapFunction) {
        return Transformations.switchMap(source, switchMapFunction);
    }
}
