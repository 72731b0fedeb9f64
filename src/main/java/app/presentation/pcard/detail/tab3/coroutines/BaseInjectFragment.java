/*
 * Gives a fragment Hilt field injection. The first onAttach call builds a g from the base context
 * and the fragment, stores it in baseContext, and then injects the instance through a lazily built
 * FragmentComponentManager. getContext returns that stored object, and onGetLayoutInflater builds
 * its inflater from a g as well. The null check on baseContext and the injected flag keep
 * injection to a single run, whichever onAttach overload fires.
 */
package app.presentation.pcard.detail.tab3.coroutines;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.navigation.base.BaseFragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import x.a.a.c.c.g;

public abstract class BaseInjectFragment extends BaseFragment implements GeneratedComponentManager<Object> {
    public ContextWrapper baseContext;

    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: componentManager is volatile, so the unlocked first read sees a
        // fully built manager, and the lock ensures only one manager is created.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }

        return componentManager.generatedComponent();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // in case onAttach(context) is called multiple times.
        ContextWrapper wrapper = baseContext;
        // The condition holds on first attach, when there is no wrapper yet, or when the new
        // activity is the one behind the existing wrapper.
        e.q.a.a.v(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments" +
                        " should not be retained.");

        injectOnce();
    }

    public final void injectOnce() {
        if (baseContext == null) {
            // super.getContext() is needed because the overridden getContext returns baseContext,
            // which is still null at this point.
            baseContext =
                    new g(super.getContext(), this);
            if (!injected) {
                injected = true;
                ((FragmentInjector) generatedComponent()).inject((PersonalContactDetailFragment) this);
            }
        }
    }

    /**
     * Returns an inflater whose context is wrapped so that inflated views can reach
     * this fragment's Hilt components.
     */
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(new g(baseLayoutInflater, this));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        injectOnce();
    }

    @Override
    public Context getContext() {
        // Null until onAttach has run injectOnce.
        return baseContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return e.q.a.a.S(this);
    }
}
