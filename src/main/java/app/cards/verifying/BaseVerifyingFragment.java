/*
 * Wraps the attach context and injects this fragment once, in the same way as the scanning base
 * fragment. Either attach path, c1 or b1, calls inject. inject wraps super.v0() in g and, on the
 * first pass, hands this fragment to the FragmentInjector returned by M(). v0 returns null until
 * inject has run.
 */
package app.cards.verifying;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.navigation.base.BaseFragment;

import w.t.i0_2;

import x.a.a.c.c.g;

public abstract class BaseVerifyingFragment extends BaseFragment implements x.a.b.b {
    public ContextWrapper contextWrapper;
    public boolean hiltInjected = false;
    public volatile x.a.a.c.c.e_2 componentManager;
    public final Object componentLock = new Object();

    // Lazily creates the component manager with double-checked locking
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

    @Override
    public void b1(Activity activity) {
        K = true;

        ContextWrapper contextWrapper = this.contextWrapper;
        // The condition holds when no context is wrapped yet, or when the wrapped context resolves
        // through e_2.b to this same activity; the following inject does nothing if a wrapper
        // already exists.
        e.q.a.a.v(contextWrapper == null || x.a.a.c.c.e_2.b(contextWrapper) == activity,
                "onAttach called multiple times with different Context! " +
                "Hilt Fragments should not be retained.");

        inject();
    }

    @Override
    public Context v0() {
        return contextWrapper;
    }

    public final void inject() {
        if (contextWrapper != null) return;

        Context context = super.v0();

        contextWrapper = new g(context, this);
        if (!hiltInjected) {
            hiltInjected = true;
            final BaseVerifyingFragment this_ = this;
            ((FragmentInjector) M()).inject((BCardVerifyingFragment) this_);
        }
    }

    @Override
    public LayoutInflater m1(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = F0();
        return LayoutInflater.from(new g(layoutInflater, this));
    }

    @Override
    public void c1(Context context) {
        super.c1(context);
        inject();
    }

    @Override
    public i0_2.b w0() {
        return e.q.a.a.S(this);
    }
}
