/*
 * Wraps the context of a BCardTiersEditFragment and injects the fragment at most once. b1 and c1
 * both call injectOnce, which wraps the context from super.v0() in g, stores it as hiltContext and
 * passes the fragment to TierEditFragmentInjector.injectFragment on the object M() returns. After
 * that, v0 and m1 hand out the wrapped context instead of the raw one.
 */
package app.cards.bcard.tieredit;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import w.t.i0_2;

import app.navigation.base.BaseFragment;

import x.a.b.b;
import x.a.a.c.c.e_2;
import x.a.a.c.c.g;

public abstract class HiltTiersEditFragment extends BaseFragment implements b {

    public ContextWrapper hiltContext;

    /**
     * The component manager that handles injection.
     */
    public volatile e_2 componentManager;

    /**
     * The lock for instantiating the componentManager.
     */
    public final Object componentLock = new Object();

    public boolean injected = false;

    /**
     * Double-checked locking under componentLock creates a single componentManager even with
     * concurrent callers. The field is volatile so that other threads see the finished instance
     * when they skip the lock.
     */
    @Override
    public final Object M() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new e_2(this);
                }
            }
        }
        return componentManager.M();
    }

    @Override
    public Context v0() {
        return hiltContext;
    }

    @Override
    public i0_2.b w0() {
        return e.q.a.a.S(this);
    }

    /**
     * The condition holds only while no context has been wrapped yet, or while the wrapped one
     * leads back through e_2.b to this same activity.
     */
    @Override
    public void b1(Activity activity) {
        K = true;
        ContextWrapper hiltContext = this.hiltContext;
        e.q.a.a.v(
                hiltContext == null || e_2.b(hiltContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectOnce();
    }

    @Override
    public void c1(Context context) {
        super.c1(context);
        injectOnce();
    }

    // Wraps the context and injects this fragment a single time.
    public final void injectOnce() {
        // Once hiltContext is set, later calls do nothing. The cast of this means only
        // BCardTiersEditFragment may extend this class; any other subclass gets a
        // ClassCastException.
        if (hiltContext == null) {
            Context context = super.v0();
            hiltContext = new g(context, this);
            if (!injected) {
                injected = true;
                ((TierEditFragmentInjector) M()).injectFragment((BCardTiersEditFragment) this);
            }
        }
    }

    /**
     * The returned inflater is built on a g that wraps the inflater from F0() together with this
     * fragment.
     */
    @Override
    public LayoutInflater m1(Bundle savedInstanceState) {
        LayoutInflater inflater = F0();
        return LayoutInflater.from(new g(inflater, this));
    }
}
