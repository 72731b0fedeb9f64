/*
 * Gives ResetPasswordFragment its Hilt component and injection. The first onAttach wraps the host
 * context with g, then asks a lazily built FragmentComponentManager for the component and injects
 * through ResetPasswordInjector. After that, getContext returns the wrapper and
 * onGetLayoutInflater builds its inflater through g, so both depend on attach having run.
 */
package app.presentation.resetpass;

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

public abstract class ResetPasswordFragmentBase extends BaseFragment implements GeneratedComponentManager {
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public ContextWrapper componentContext;

    @Override
    public final Object generatedComponent() {

        // Double-checked locking on a volatile field: racing threads build at most one manager,
        // and once it is set, later calls skip the lock.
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
        boolean contextMatches = true;
        ContextWrapper contextWrapper = this.componentContext;
        // Fails only on a repeat attach whose earlier wrapper belongs to a different activity than
        // this one; the flag and its message go to e.q.a.a.v.
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            contextMatches = false;
        }
        e.q.a.a.v(contextMatches, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
    }

    public final void injectIfNeeded() {
        // The body runs once. Whichever onAttach overload comes first builds the wrapper from
        // super.getContext, which bypasses the override below; later calls find the wrapper
        // non-null and return.
        if (componentContext == null) {
            Context baseContext = super.getContext();
            componentContext = new g(baseContext, this);
            if (!injected) {
                // Set before the call; the cast below throws ClassCastException unless this object
                // is a ResetPasswordFragment.
                injected = true;
                ((ResetPasswordInjector) generatedComponent()).inject((ResetPasswordFragment) this);
            }
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        return LayoutInflater.from(new g(layoutInflater, this));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        injectIfNeeded();
    }

    @Override
    public Context getContext() {
        // Null until injectIfNeeded has run.
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return e.q.a.a.S(this);
    }

}
