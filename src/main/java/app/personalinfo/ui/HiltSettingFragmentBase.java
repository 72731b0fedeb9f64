/*
 * Injects a fragment's dependencies on first attach. Both attach callbacks call injectIfNeeded,
 * which wraps the base context once and injects through the object M() returns. M() creates its
 * componentManager on first use. After that, v0() and m1 hand out the wrapped context and a
 * wrapped inflater instead of the plain ones.
 */
package app.personalinfo.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import w.t.i0_2;

import x.a.a.c.c.e_2;
import x.a.a.c.c.g;
import x.a.b.b;

import app.navigation.base.BaseFragment;

public abstract class HiltSettingFragmentBase
        extends BaseFragment
        implements b {

    public ContextWrapper contextWrapper;
    public volatile e_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public HiltSettingFragmentBase() {
        super();
    }

    @Override
    public final Object M() {
        // Double-checked locking: the volatile field lets the unlocked read see a fully built
        // manager, and the second check inside componentLock stops two concurrent first calls from
        // each creating one.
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
    public void b1(Activity activity) {
        K = true;
        ContextWrapper contextWrapper = this.contextWrapper;
        e.q.a.a.v(contextWrapper == null || e_2.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
    }

    public final void injectIfNeeded() {
        if (contextWrapper == null) {
            // Uses super.v0() because this class's v0() returns contextWrapper, which is still
            // null at this point. The cast below requires the instance to be a
            // SettingPersonalFragment.
            Context context = super.v0();
            contextWrapper = new g(context, this);
            if (!injected) {
                injected = true;
                ((SettingFragmentInjector) this.M()).inject((SettingPersonalFragment) this);
            }
        }
    }


    @Override
    public LayoutInflater m1(Bundle bundle) {
        LayoutInflater layoutInflater = F0();
        return LayoutInflater.from(new g(layoutInflater, this));
    }

    @Override
    public void c1(Context context) {
        super.c1(context);
        injectIfNeeded();
    }

    @Override
    public Context v0() {
        return contextWrapper;
    }

    @Override
    public i0_2.b w0() {
        return e.q.a.a.S(this);
    }
}
