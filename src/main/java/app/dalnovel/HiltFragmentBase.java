/*
 * Base fragment that injects itself on first attach. M builds one component manager per instance
 * under double-checked locking and returns that manager's M result. injectIfNeeded wraps the base
 * context once, then casts the component to HiltFragmentInjector and injects this fragment as a
 * DalnoVelFragment, so any other subclass fails that cast. b1 (activity) and c1 (context) both
 * call injectIfNeeded. v0 returns the wrapped context from then on.
 */
package app.dalnovel;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.navigation.base.BaseFragment;

import w.t.i0_2;

public abstract class HiltFragmentBase extends BaseFragment implements
        x.a.b.b {
    /**
     * volatile so the unlocked first null check in M sees a fully built manager published by
     * another thread; the locked second check stops two threads from each creating one.
     */
    public volatile x.a.a.c.c.e_2 componentManager;

    // The lock for managing access to componentManager.
    public final Object componentLock = new Object();

    @Override
    public final Object M() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new x.a.a.c.c.e_2(this);
                }
            }
        }
        return componentManager.M();
    }

    // ContextWrapper or null.
    public ContextWrapper contextWrapper;

    // A boolean to track injection.
    public boolean injected = false;

    @Override
    public Context v0() {
        // Null until injectIfNeeded runs, so a caller asking for the context before attach gets
        // null.
        return contextWrapper;
    }

    @Override
    public void b1(Activity activity) {
        super.b1(activity);
        // True when no wrapper exists yet, or when what x.a.a.c.c.e_2.b returns for the existing
        // wrapper is this same activity. A second attach to a different activity makes it false
        // and is reported with the message below.
        boolean hasContext = contextWrapper == null ||
                x.a.a.c.c.e_2.b(contextWrapper) == activity;
        e.q.a.a.v(
                hasContext,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
    }

    @Override
    public void c1(Context context) {
        super.c1(context);
        injectIfNeeded();
    }

    // Wraps the base context once and injects the fragment on first attach.
    public final void injectIfNeeded() {
        // The null check means the wrapper is built at most once per instance while contextWrapper
        // stays set, even though b1 and c1 may both run.
        if (contextWrapper == null) {
            contextWrapper = new x.a.a.c.c.g(super.v0(), this);
            if (!injected) {
                // The flag is set before inject runs, so reaching this point again during
                // injection cannot inject a second time.
                injected = true;
                ((HiltFragmentInjector) M()).inject((DalnoVelFragment) this);
            }
        }
    }

    // Inflates views through a wrapper around the fragment's inflater.
    @Override
    public LayoutInflater m1(Bundle savedInstanceState) {
        LayoutInflater localInflater = F0();
        return LayoutInflater.from(
                new x.a.a.c.c.g(localInflater, this)
        );
    }

    @Override
    public i0_2.b w0() {
        return e.q.a.a.S(this);
    }
}
