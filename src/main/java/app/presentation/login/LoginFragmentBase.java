/*
 * Wraps a LoginFragment's context and injects the fragment at most once. b1 and c1 both call
 * injectOnce, which wraps the context from super.v0() in g and keeps it in hiltContext. It then
 * calls LoginFragmentInjector.inject on the object M() returns. v0 and m1 hand out the wrapped
 * context from then on, and v0 returns null before the first call.
 */
package app.presentation.login;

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

public abstract class LoginFragmentBase extends BaseFragment implements b {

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
     * componentManager is checked both outside and inside componentLock, so only one e_2 is ever
     * created. The field is volatile so threads that skip the lock still see the finished
     * instance.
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
     * The condition holds only if nothing is wrapped yet, or if the wrapped context leads back
     * through e_2.b to this same activity.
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
        // The hiltContext guard turns the second of the two calls from b1 and c1 into a no-op.
        // Casting this to LoginFragment means no other subclass can be injected.
        if (hiltContext == null) {
            Context context = super.v0();
            hiltContext = new g(context, this);
            if (!injected) {
                injected = true;
                ((LoginFragmentInjector) M()).inject((LoginFragment) this);
            }
        }
    }

    /**
     * Rebuilds the inflater on a g that wraps the inflater from F0() together with this fragment.
     */
    @Override
    public LayoutInflater m1(Bundle savedInstanceState) {
        LayoutInflater inflater = F0();
        return LayoutInflater.from(new g(inflater, this));
    }
}
