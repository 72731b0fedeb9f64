/*
 * Base class for SetDefaultCardFragment that wraps the fragment's context and injects the
 * fragment's members once. Both b1 and c1 call injectIfNeeded, which builds componentContext from
 * super.v0(). On that first pass it casts M() to DefaultCardFragmentInjector and injects this
 * instance. M() creates componentManager lazily under componentLock.
 */
package app.cards.defaultcard;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.navigation.base.BaseFragment;

import w.t.i0_2;

import x.a.a.c.c.g;

public abstract class DefaultCardBaseFragment extends BaseFragment implements x.a.b.b {

    public ContextWrapper componentContext;
    /**
     * volatile lets the unlocked first null check in M() see a fully built manager, and the second
     * check inside the lock stops two threads from each creating one.
     */
    public volatile x.a.a.c.c.e_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object M() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) componentManager = new x.a.a.c.c.e_2(this);
            }
        }
        return componentManager.M();
    }

    @Override
    public void b1(Activity activity) {
        K = true;
        ContextWrapper contextWrapper = componentContext;
        // The check fails when an existing componentContext, passed to e_2.b, does not give back
        // the activity that is attaching now.
        e.q.a.a.v(contextWrapper == null || x.a.a.c.c.e_2.b(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();

    }

    public final void injectIfNeeded() {
        if (componentContext == null) {
            // This must be super.v0(), because this class's own v0 returns componentContext, which
            // is still null at this point.
            Context componentContextFromSuper = super.v0();
            componentContext = new g(componentContextFromSuper, this);
            if (!injected) {
                injected = true;
                DefaultCardFragmentInjector injector = (DefaultCardFragmentInjector) M();
                // Because of this cast, only a SetDefaultCardFragment can reach injection; any
                // other subclass fails here with a ClassCastException.
                injector.inject((SetDefaultCardFragment) this);
            }
        }
    }

    @Override
    public LayoutInflater m1(Bundle savedInstanceState) {
        LayoutInflater inflater = F0();
        return LayoutInflater.from(new g(inflater, this));
    }

    @Override
    public void c1(android.content.Context context) {
        super.c1(context);
        injectIfNeeded();
    }

    @Override
    public android.content.Context v0() {
        return componentContext;
    }

    @Override
    public i0_2.b w0() {
        return e.q.a.a.S(this /* fragment */);
    }
}
