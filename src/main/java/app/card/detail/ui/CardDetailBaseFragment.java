/*
 * Creates a per-fragment component holder on first use and uses it to inject the
 * BcardViewingFragment subclass once, on attach. Both attach callbacks, b1 and c1, call
 * injectIfNecessary, and its componentContext guard turns the later call into a no-op. v0 returns
 * the wrapped context created there, and m1 wraps the inflater in the same way.
 */
package app.card.detail.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.navigation.base.BaseFragment;

import w.t.i0_2;

public abstract class CardDetailBaseFragment extends BaseFragment implements x.a.b.b {
    public ContextWrapper componentContext;
    public volatile x.a.a.c.c.e_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    /**
     * Double-checked locking on componentLock: the volatile field lets other threads see a
     * finished holder without taking the lock, and only one holder is ever built.
     */
    @Override
    public final Object M() {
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
        ContextWrapper contextWrapper = this.componentContext;
        boolean sameActivity = false;
        // True when nothing is wrapped yet or the wrapped context belongs to this same activity;
        // the boolean and the message then go to e.q.a.a.v.
        if (contextWrapper == null || x.a.a.c.c.e_2.b(contextWrapper) == activity) {
            sameActivity = true;
        }
        e.q.a.a.v(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNecessary();
    }

    public final void injectIfNecessary() {
        if (this.componentContext == null) {
            // Wraps super.v0(), the parent's context; calling the overridden v0() here would
            // return componentContext, which is still null.
            this.componentContext = new x.a.a.c.c.g(super.v0(), this);
            // The injected flag limits injectFragment to one call per instance, and the cast
            // succeeds only when this is a BcardViewingFragment.
            if (!this.injected) {
                this.injected = true;
                ((CardDetailFragmentInjector) M()).injectFragment((BcardViewingFragment) this);
            }
        }
    }

    @Override
    public LayoutInflater m1(Bundle bundle) {
        LayoutInflater layoutInflater = F0();
        return LayoutInflater.from(new x.a.a.c.c.g(layoutInflater, this));
    }

    @Override
    public Context v0() {
        return this.componentContext;
    }

    @Override
    public void c1(Context context) {
        super.c1(context);
        injectIfNecessary();
    }

    @Override
    public i0_2.b w0() {
        return e.q.a.a.S(this);
    }
}
