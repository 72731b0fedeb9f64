/*
 * Zero-argument function that asks another function for a ViewModelStoreOwner and returns that
 * owner's ViewModelStore. It calls the owner function again on every invoke, so it never caches
 * the store.
 */
package app.cards.bcard.tieredit;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    public final Function0 ownerProducer;

    @Override
    public final ViewModelStore invoke() {
        Function0 produceOwner = this.ownerProducer;
        // The producer's result is cast to ViewModelStoreOwner. A result of any other type throws
        // ClassCastException.
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) produceOwner.invoke()).getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "ownerProducer().viewModelStore");
        return viewModelStore;
    }

    public ViewModelStoreProvider(Function0 function0) {
        super(0);
        this.ownerProducer = function0;
    }
}
