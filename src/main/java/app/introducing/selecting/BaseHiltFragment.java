/*
 * Gives fragments a lazily created component manager and a wrapped context, and injects a
 * SelectContactFragment once from that manager's component. Both b1 and c1 end in injectIfNeeded,
 * which builds the wrapper only on its first successful call. v0 then returns that wrapper, so it
 * returns null before either method has run.
 */
package app.introducing.selecting;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.navigation.base.BaseFragment;

import w.t.i0_2;

public abstract class BaseHiltFragment extends BaseFragment implements x.a.b.b {
    public ContextWrapper context;
    public volatile x.a.a.c.c.e_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object M() {
        // Double-checked locking: because componentManager is volatile, a manager built under
        // componentLock is visible to other threads, so at most one is ever created.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new x.a.a.c.c.e_2(this);
                }
            }
        }
        return this.componentManager.M();
    }

    @Override
    public void b1(Activity activity) {
        this.K = true;
        ContextWrapper contextWrapper = this.context;
        // The condition holds when no wrapper exists yet, or when the value e_2.b gives for the
        // existing wrapper is this same activity.
        e.q.a.a.v(contextWrapper == null || x.a.a.c.c.e_2.b(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
    }

    public final void injectIfNeeded() {
        if (this.context == null) {
            Context context = super.v0();
            this.context = new x.a.a.c.c.g(context, this);
            // The injected flag keeps inject from running twice. The casts require M() to yield a
            // SelectContactComponent and this object to be a SelectContactFragment, or a
            // ClassCastException is thrown.
            if (!this.injected) {
                this.injected = true;
                ((SelectContactComponent) M()).inject((SelectContactFragment) this);
            }
        }
    }

    @Override
    public LayoutInflater m1(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = F0();
        return LayoutInflater.from(new x.a.a.c.c.g(layoutInflater, this));
    }

    @Override
    public void c1(Context context) {
        super.c1(context);
        injectIfNeeded();
    }

    @Override
    public Context v0() {
        return this.context;
    }

    @Override
    public i0_2.b w0() {
        return e.q.a.a.S(this);
    }
}
