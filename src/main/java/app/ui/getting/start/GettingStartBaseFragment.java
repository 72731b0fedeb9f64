/*
 * Base fragment for the getting-start screen that injects itself once into a component created on
 * demand. b1 and c1 each call super and then injectIfNeeded; the first of them wraps super.v0() in
 * g, stores it as componentContext and hands the fragment, cast to GettingStartFragment, to
 * inject. M builds the e_2 manager under componentLock, and v0 returns componentContext from then
 * on.
 */
package app.ui.getting.start;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import w.t.i0_2;

import app.navigation.base.BaseFragment;
import x.a.a.c.c.g;

public abstract class GettingStartBaseFragment extends BaseFragment implements x.a.b.b {

    /**
     * Volatile, so the unlocked null check in M never sees a partly constructed manager.
     */
    public volatile x.a.a.c.c.e_2 componentManager;


    public final Object componentLock = new Object();

    /**
     * Stays null until the first b1 or c1 call reaches injectIfNeeded; v0 returns null before
     * that.
     */
    public ContextWrapper componentContext;

    /**
     * Guards the inject call separately from componentContext, so only the first wrapping triggers
     * injection.
     */
    public boolean injected = false;

    @Override
    public void b1(Activity activity) {
        super.b1(activity);
        ContextWrapper contextWrapper = componentContext;
        // When componentContext already exists, e_2.b of it must be this same activity; otherwise
        // the message is handed to e.q.a.a.v.
        e.q.a.a.v(contextWrapper == null
                        || x.a.a.c.c.e_2.b(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        injectIfNeeded();
    }

    @Override
    public LayoutInflater m1(Bundle bundle) {
        LayoutInflater localInflater = this.F0();
        return LayoutInflater.from(new g(localInflater, this));
    }

    @Override
    public void c1(Context context) {
        super.c1(context);
        injectIfNeeded();
    }

    @Override
    public Context v0() {
        return componentContext;
    }

    @Override
    public i0_2.b w0() {
        return e.q.a.a.S(this);
    }
    @Override
    public final Object M() {
        // Double-checked creation: the locked second check stops two threads that both saw null
        // from each building a manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new x.a.a.c.c.e_2(this);
                }
            }
        }
        return componentManager.M();
    }
    // Wraps the attach context once and injects this fragment the first time.
    public final void injectIfNeeded() {
        // super.v0() rather than this.v0(), since the override returns componentContext, which is
        // null here.
        if (componentContext == null) {
            componentContext = new g(super.v0(), this);
            if (!injected) {
                injected = true;
                ((GettingStartFragmentInjector) M()).inject((GettingStartFragment) this);
            }
        }
    }

}
