/*
 * Supplies SettingSecurityFragment's injection through Hilt's fragment component manager. On the
 * first attach it creates a context wrapper tied to this fragment, then injects the fragment once
 * through SecurityFragmentInjector. Afterwards getContext and the layout inflater both use that
 * wrapper. Either onAttach overload leads to injectIfNeeded, and the null check on contextWrapper
 * makes every later call a no-op. The cast to SettingSecurityFragment means only that subclass can
 * be injected here.
 */
package app.settings.security;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.navigation.base.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import e.q.a.a;

/**
 * Hilt base of SettingsSecurityFragment: wraps the context and injects the fragment on first attach.
 */
public abstract class InjectableSecurityFragment extends BaseFragment implements GeneratedComponentManager {

    public final Object componentLock = new Object();

    public boolean injected = false;

    /**
     * Volatile, and created lazily under componentLock with a second null check, so two threads
     * cannot each create a manager.
     */
    public volatile FragmentComponentManager componentManager;
    public ContextWrapper contextWrapper;

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        boolean sameActivity = true;
        // A first attach has no wrapper yet and keeps the flag true; a repeat attach clears it
        // only when the stored wrapper belongs to a different activity.
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            sameActivity = false;
        }
        a.v(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
    }

    public final void injectIfNeeded() {
        // The wrapper is set here and nowhere else, so once it exists neither the wrapping nor the
        // injection runs again.
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            if (!this.injected) {
                this.injected = true;
                ((SecurityFragmentInjector) generatedComponent()).inject((SettingSecurityFragment) this);
            }
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        injectIfNeeded();
    }

    @Override
    public Context getContext() {
        // Null until injectIfNeeded has run on the first attach, because the wrapper is the only
        // context returned.
        return this.contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return a.S(this);
    }
}
