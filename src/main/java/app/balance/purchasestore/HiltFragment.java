package app.balance.purchasestore;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.navigation.base.BaseFragment;
import app.ui.helpers.UiHelpers;

import w.t.i0_2;

import x.a.a.c.c.e_2;
import x.a.a.c.c.g;

/**
 * Hilt base of {@link PurchaseStoreFragment}: wraps its context and injects it once attached.
 */
public abstract class HiltFragment extends BaseFragment implements x.a.b.b {

    public volatile e_2 componentManager;
    public final Object componentLock = new Object();
    public ContextWrapper componentContext;
    public boolean injected = false;

    /** Returns the generated component by instantiating the component manager, if needed.  */
    @Override
    public final Object M() {
        // Double-checked locking: the volatile write inside the lock lets other threads see the
        // manager, and only one is ever built.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new e_2(this);
                }
            }
        }
        return componentManager.M();
    }

    /**
     * Returns the {@link Context} wrapping the parent context of this fragment.
     */
    @Override
    public Context v0() {
        return componentContext;
    }

    /** Returns the default view model factory for this fragment. */
    @Override
    public i0_2.b w0() {
        return UiHelpers.defaultViewModelFactory(this);
    }

    /**
     * @param activity the activity this fragment is attached to; it must be the one the
     *     component context was created for.
     */
    @Override
    public void b1(Activity activity) {
        K = true;
        final ContextWrapper wrapper = componentContext;
        // Attaching again is allowed only to the same activity the current wrapper was created
        // for.
        UiHelpers.checkState(
                wrapper == null || e_2.b(wrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        injectIfNeeded();
    }

    @Override
    public void c1(Context context) {
        // Injecting after the super call means the base attach logic has already run.
        super.c1(context);
        injectIfNeeded();
    }

    @Override
    public LayoutInflater m1(Bundle savedInstanceState) {
        LayoutInflater inflater = F0();
        return LayoutInflater.from(new g(inflater, this));
    }

    public final void injectIfNeeded() {
        // The wrapper is created only on the first attach that finds none.
        if (componentContext == null) {
            componentContext = new g(super.v0(), this);
            if (!injected) {
                // Set before the callback, so a later pass that finds no wrapper cannot deliver
                // the fragment a second time.
                injected = true;
                ((PurchaseFragmentListener) this.M()).onPurchaseRequested((PurchaseStoreFragment) this);
            }
        }
    }
}
