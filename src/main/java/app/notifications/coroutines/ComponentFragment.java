/*
 * Base fragment that builds one x.a.a.c.c.e_2 for itself on demand, wraps its context once and
 * requests injection once, whichever of b1 or c1 runs first. Both b1 and c1 end in injectContext.
 * That method creates contextWrapper from the superclass context and then, guarded by injected,
 * passes this fragment to the object returned by M(). The object from M() is cast to
 * FragmentInjector and this is cast to NotificationsFragment, so any subclass must be a
 * NotificationsFragment.
 */
package app.notifications.coroutines;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.navigation.base.BaseFragment;

import w.t.i0_2;

public abstract class ComponentFragment extends BaseFragment implements x.a.b.b {

    /**
     * volatile lets the unlocked first check in M() see a fully built object, so at most one is
     * ever created.
     */
    public volatile x.a.a.c.c.e_2 componentManager;
    public final Object componentLock = new Object();
    /**
     * Set before injectInto is called, so a repeated injectContext never requests injection a
     * second time.
     */
    public boolean injected = false;

    // Creates the component manager lazily with double-checked locking.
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

    /**
     * Null until injectContext first runs; v0 returns it, so v0 yields null before b1 or c1 has
     * run.
     */
    public ContextWrapper contextWrapper;

    @Override
    public void b1(Activity activity) {
        K = true;
        // The fragment must not be attached again to a different activity.
        final boolean sameActivity = contextWrapper == null
                || x.a.a.c.c.e_2.b(contextWrapper) == activity;
        e.q.a.a.v(
                sameActivity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        injectContext();
    }

    @Override
    public void c1(Context context) {
        super.c1(context);
        injectContext();
    }

    /**
     * Wraps the host context on first use and injects this fragment once.
     */
    public final void injectContext() {
        if (contextWrapper == null) {
            // The context must come from the superclass, because this class's own v0 returns the
            // wrapper that is still null at this point.
            Context context = super.v0();
            contextWrapper = new x.a.a.c.c.g(context, this);
            if (!injected) {
                injected = true;
                ((FragmentInjector) M()).injectInto((NotificationsFragment) this);
            }
        }
    }


    /**
     * Returns the context wrapper stored by {@link #injectContext()}.
     */
    @Override
    public Context v0() {
        return contextWrapper;
    }

    @Override
    public LayoutInflater m1(Bundle savedInstanceState) {
        LayoutInflater inflater = F0();
        // The inflater from F0() is wrapped together with this fragment, and LayoutInflater.from
        // then returns an inflater bound to that wrapper.
        return LayoutInflater.from(new x.a.a.c.c.g(inflater, this));
    }

    @Override
    public i0_2.b w0() {
        return e.q.a.a.S(this);
    }
}
