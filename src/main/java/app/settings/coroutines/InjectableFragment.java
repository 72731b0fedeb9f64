/*
 * Gives SettingsFragment its dependency injection: the first attach builds a wrapped context and
 * asks the lazily built fragment component to inject the fragment, and later context and inflater
 * lookups go through that wrapper. Both onAttach overloads call injectIfNeeded, which acts only
 * while contextWrapper is null, so injection happens at most once per instance. The cast to
 * SettingsFragment means any other subclass would fail at injection.
 */
package app.settings.coroutines;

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
 * Hilt base of SettingsFragment: wraps the context and injects the fragment on first attach.
 */
public abstract class InjectableFragment extends BaseFragment implements GeneratedComponentManager {

    public boolean injected = false;

    /**
     * Built once under componentLock with double-checked locking; volatile so a thread that skips
     * the lock still sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public ContextWrapper contextWrapper;
    public final Object componentLock = new Object();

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
        // Only a later attach, after the wrapper exists, can clear the flag, and only when the
        // wrapper's activity differs from the new one; a first attach always passes true.
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            sameActivity = false;
        }
        a.v(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
    }

    public final void injectIfNeeded() {
        // Null until the first attach, so this guard stops the wrapper and the injection from
        // being redone on later attaches.
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            if (!this.injected) {
                this.injected = true;
                ((SettingsFragmentInjector) generatedComponent()).inject((SettingsFragment) this);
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
        // Returns null before the first attach, because the wrapper is set only in injectIfNeeded.
        return this.contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return a.S(this);
    }
}
