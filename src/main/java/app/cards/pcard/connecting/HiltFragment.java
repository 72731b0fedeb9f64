/*
 * Abstract base that gives PCardConnectFragment a Hilt component and a wrapped context. The
 * component manager is created lazily under a lock. Both b1 and c1 end in initComponentContext,
 * which builds the context wrapper once and, on its first run, injects the fragment through
 * FragmentInjector. After that, v0 returns the wrapper, and m1 builds inflaters over a fresh
 * wrapper bound to this fragment.
 */
package app.cards.pcard.connecting;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.navigation.base.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltFragment extends BaseFragment implements GeneratedComponentManager {
    /**
     * Volatile so the unlocked first read in generatedComponent sees a fully built manager without
     * taking the lock.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public ContextWrapper contextWrapper;
    /**
     * Stays true after the first injection, so inject runs at most once per instance.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked lazy creation of the component manager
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
    public void b1(Activity activity) {
        K = true;
        ContextWrapper contextWrapper = this.contextWrapper;
        // The condition passed holds only when no wrapper exists yet or the existing wrapper
        // resolves to this same activity.
        e.q.a.a.v(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
    }

    public final void initComponentContext() {
        if (contextWrapper == null) {
            // super.v0() is used because this class's own v0 returns contextWrapper, which is
            // still null at this point.
            Context base = super.v0();
            contextWrapper = new ViewComponentManager.FragmentContextWrapper(base, this);
            if (!injected) {
                // The cast below works only when this object is a PCardConnectFragment.
                injected = true;
                ((FragmentInjector) generatedComponent()).inject((PCardConnectFragment) this);
            }
        }
    }

    @Override
    public LayoutInflater m1(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = F0();
        return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(layoutInflater, this));
    }

    @Override
    public void c1(Context context) {
        super.c1(context);
        initComponentContext();
    }

    @Override
    public Context v0() {
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory w0() {
        return e.q.a.a.S(this);
    }
}
