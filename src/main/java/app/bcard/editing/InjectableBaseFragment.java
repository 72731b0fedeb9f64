/*
 * Base fragment that wires a BCardEditingFragment into Hilt. It lazily creates one
 * FragmentComponentManager, wraps the fragment's context once on attach, and injects the fragment
 * at most once. Both onAttach overloads funnel into injectIfNeeded, so whichever one the framework
 * calls first does the work. After that, getContext and the layout inflater hand out the wrapped
 * context instead of the host's.
 */
package app.bcard.editing;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.navigation.base.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class InjectableBaseFragment extends BaseFragment implements GeneratedComponentManager<Object> {
    public ContextWrapper componentContext;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock;
    public boolean injected;

    public InjectableBaseFragment() {
        super();
        this.componentLock = new Object();
        this.injected = false;
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field and the lock together make sure only one
        // manager is created, even if two threads race on the first call.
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
        ContextWrapper contextWrapper = this.componentContext;
        // Passes when nothing is wrapped yet, or when the wrapped context belongs to this same
        // activity. Reattaching to a different activity fails the check.
        boolean sameActivity = contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity;
        e.q.a.a.v(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.injectIfNeeded();
    }

    public final void injectIfNeeded() {
        // componentContext doubles as the attach marker. Once it is set, later attaches skip both
        // wrapping and injection.
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = new x.a.a.c.c.g(context, this);
            // The cast to BCardEditingFragment means injection only succeeds for that subclass.
            // Any other subclass gets a ClassCastException here.
            if (!this.injected) {
                this.injected = true;
                ((EditingFragmentInjector) this.generatedComponent()).inject((BCardEditingFragment) this);
            }
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = this.F0();
        return LayoutInflater.from(new x.a.a.c.c.g(layoutInflater, this));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.injectIfNeeded();
    }

    @Override
    public Context getContext() {
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return e.q.a.a.S(this);
    }
}
