/*
 * Base fragment that ties this screen to a generated dependency component. On attach it creates a
 * context wrapper once, then casts the component to FragmentInjector and injects the
 * MyCardsFragment subclass. The component manager is created lazily under componentLock, so
 * threads share one manager. v0 returns the wrapper, so it yields null until the first attach.
 */
package app.cards.mycards.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import w.t.i0_2;

import x.a.a.c.c.FragmentComponentManager;
import x.a.a.c.c.g;
import x.a.b.GeneratedComponentManager;

import app.navigation.base.BaseFragment;

public abstract class InjectableFragment extends BaseFragment implements GeneratedComponentManager {
    public ContextWrapper contextWrapper;
    /**
     * volatile so that the unlocked first read in generatedComponent sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Makes sure injection runs at most once, although both b1 and c1 call injectIfNeeded.
     */
    public boolean injected = false;

    /** Creates the component manager once (double-checked locking) and returns its component. */
    @Override
    public final Object generatedComponent() {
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
        e.q.a.a.v(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be"
                        + " retained.");
        injectIfNeeded();
    }

    public final void injectIfNeeded() {
        if (contextWrapper == null) {
            // The wrapper is assigned before injection, so v0 already returns it while the
            // component injects.
            contextWrapper = new g(super.v0(), this);
            if (!injected) {
                injected = true;
                ((FragmentInjector)generatedComponent()).inject((MyCardsFragment) this);
            }
        }
    }

    @Override
    public LayoutInflater m1(Bundle savedInstanceState) {
        LayoutInflater inflater = F0();
        return LayoutInflater.from(new g(inflater, this));
    }

    @Override
    public void c1(Context context) {
        super.c1(context);
        injectIfNeeded();
    }

    @Override
    public Context v0() {
        return contextWrapper;
    }

    @Override
    public i0_2.b w0() {
        return e.q.a.a.S(this);
    }
}
