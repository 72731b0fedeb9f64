/*
 * Zero-argument function that calls the wrapped owner function and returns that owner's view model
 * store. The owner's result is cast to ViewModelStoreOwner, so it must implement that interface or
 * the cast throws.
 */
package app.cards.tieredit2;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final Function0 owner;

    public ViewModelStoreProvider(Function0 function0) {
        super(0);
        this.owner = function0;
    }

    @Override
    public final Object invoke() {
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) this.owner.invoke()).getViewModelStore();
        // Throws if the owner hands back a null store, so the lazy view model never receives one.
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "ownerProducer().viewModelStore");
        return viewModelStore;
    }
}
