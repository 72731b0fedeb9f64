package app.balance.selectcard;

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
 * Hilt base of {@link SelectCardToTopUpFragment}: wraps its context and injects it once attached.
 */
public abstract class HiltFragment extends BaseFragment implements x.a.b.b {

    public volatile e_2 componentManager;
    public final Object componentLock = new Object();
    public ContextWrapper componentContext;
    public boolean injected = false;

    /** Returns the generated component by instantiating the component manager, if needed.  */
    @Override
    public final Object M() {
        // Double-checked locking: the volatile field makes a manager built inside the lock visible
        // to other threads, so only one is ever created.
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
        // A repeat attach is accepted only for the activity the existing wrapper was made for.
        UiHelpers.checkState(
                wrapper == null || e_2.b(wrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        injectIfNeeded();
    }

    @Override
    public void c1(Context context) {
        // Injection follows the super call, so it runs after the base attach step.
        super.c1(context);
        injectIfNeeded();
    }

    @Override
    public LayoutInflater m1(Bundle savedInstanceState) {
        LayoutInflater inflater = F0();
        return LayoutInflater.from(new g(inflater, this));
    }

    public final void injectIfNeeded() {
        // The wrapper is built once, on the first attach that finds none.
        if (componentContext == null) {
            componentContext = new g(super.v0(), this);
            if (!injected) {
                // The flag is set before injecting, so even a later call that finds no wrapper
                // never injects twice.
                injected = true;
                ((CardSelectionCallback) this.M()).injectFragment((SelectCardToTopUpFragment) this);
            }
        }
    }
}
