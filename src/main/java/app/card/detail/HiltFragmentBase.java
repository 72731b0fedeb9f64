/*
 * Injects dependencies when the fragment attaches and serves a wrapped context. On attach,
 * injectIfNeeded builds contextWrapper and, only once, gets a FragmentInjector from the lazily
 * created component to inject the fragment. getContext returns that wrapper, so it is null before
 * the first attach. The layout inflater is also rebuilt around a g.
 */
package app.card.detail;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.navigation.base.BaseFragment;

import x.a.a.c.c.e_2;
import x.a.a.c.c.g;

public abstract class HiltFragmentBase extends BaseFragment implements x.a.b.b {

    public ContextWrapper contextWrapper;
    /**
     * Tracks whether we've already injected {@code this}.
     */
    public boolean injected = false;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The condition holds on first attach, while no wrapper exists, or when e_2.b of the
        // wrapper is this same activity.
        e.q.a.a.v(
                contextWrapper == null
                        || e_2.b(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        injectIfNeeded();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(new g(baseLayoutInflater, this));
    }

    /**
     * Volatile so the double-checked creation in M hands a fully built manager to other threads;
     * componentLock guards the creation.
     */
    public volatile e_2 componentManager;
    public final Object componentLock = new Object();

    @Override
    public final Object M() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new e_2(this);
                }
            }
        }
        return componentManager.M();
    }

    @Override
    public Context getContext() {
        return contextWrapper;
    }

    public final void injectIfNeeded() {
        // The Context overload's super call can reach the Activity overload, so this may run twice
        // per attach; the null check keeps the wrapper from being rebuilt.
        if (this.contextWrapper == null) {
            Context ctx = super.getContext();
            this.contextWrapper = new g(ctx, this);
            // Injection through the generated component happens only once.
            if (!injected) {
                injected = true;
                ((FragmentInjector) M()).inject((CardDetailFragment) this);
            }
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return e.q.a.a.S(this);
    }


}
