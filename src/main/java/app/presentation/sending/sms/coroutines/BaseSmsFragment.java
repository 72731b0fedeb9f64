/*
 * Gives the SMS send fragment a wrapped context and performs its injection once. b1, which
 * receives the activity, and c1, which receives the context, both call ensureComponentContext. On
 * first use, that method wraps the superclass context in a g and injects SendCardViaSmsFragment
 * through the component returned by M, which builds its manager lazily. v0 then returns that
 * wrapper, and m1 wraps each inflater in a g.
 */
package app.presentation.sending.sms.coroutines;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.navigation.base.BaseFragment;

import w.t.i0_2;

import x.a.a.c.c.g;

public abstract class BaseSmsFragment extends BaseFragment implements x.a.b.b {
    public ContextWrapper componentContext;
    /**
     * Volatile so that M's first unlocked null check sees a manager that another thread has fully
     * published.
     */
    public volatile x.a.a.c.c.e_2 componentManager;
    public final Object componentLock = new Object();
    /**
     * Set before injecting, so repeated attach callbacks do not inject twice.
     */
    public boolean injected = false;

    // Creates the component manager once, guarded by double-checked locking.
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
        this.K = true;
        ContextWrapper hiltContextWrapper = this.componentContext;
        // Holds when there is no wrapper yet, or when e_2.b on the existing wrapper yields the
        // same activity; a second attach to another activity fails it.
        e.q.a.a.v(hiltContextWrapper == null || x.a.a.c.c.e_2.b(hiltContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
    }

    public final void ensureComponentContext() {
        if (this.componentContext == null) {
            // Uses super.v0 because the overridden v0 below returns componentContext, which is
            // null until this assignment.
            Context context = super.v0();
            this.componentContext = new g(context, this);
            // The inject call casts this to SendCardViaSmsFragment, so any other subclass throws
            // ClassCastException here.
            if (!injected) {
                injected = true;
                ((SmsFragmentComponent)M()).inject((SendCardViaSmsFragment)this);
            }
        }

    }

    @Override
    public LayoutInflater m1(Bundle bundle) {
        LayoutInflater inflater = F0();
        return inflater.from(new g(inflater, this));
    }

    @Override
    public void c1(Context context) {
        super.c1(context);
        ensureComponentContext();
    }

    @Override
    public Context v0() {
        return componentContext;
    }

    @Override
    public i0_2.b w0() {
        return e.q.a.a.S(this);
    }

}
