/*
 * Gives RegisterFragment a wrapped context and a single injection through FragmentInjector. Both
 * b1(Activity) and c1(Context) call injectIfNeeded, and whichever runs first wraps super.v0() in
 * an x.a.a.c.c.g and injects; later calls find baseContext set and do nothing. After that, v0
 * returns the wrapper, and m1 builds its inflater from a new x.a.a.c.c.g around F0().
 */
package app.meltador.ui.register;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.navigation.base.BaseFragment;

import w.t.i0_2;

public abstract class BaseHiltFragment extends BaseFragment implements x.a.b.b {
    public ContextWrapper baseContext;
    public volatile x.a.a.c.c.e_2 componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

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
        super.b1(activity);

        // The condition handed to e.q.a.a.v holds only when nothing has been wrapped yet, or when
        // x.a.a.c.c.e_2.b of the existing wrapper returns this very activity.
        ContextWrapper wrapper = baseContext;
        e.q.a.a.v(
                wrapper == null || x.a.a.c.c.e_2.b(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");

        injectIfNeeded();
    }

    /* Wraps the base context once and injects the fragment on first attach */
    public final void injectIfNeeded() {
        // baseContext doubles as the first-call marker, so calls from both b1 and c1 wrap and
        // inject only once.
        if (baseContext == null) {

            // Must use super.v0(), because this class's v0 returns baseContext, which is still
            // null here.
            Context context = super.v0();
            baseContext = new x.a.a.c.c.g(context, this);

            if (!injected) {
                injected = true;
                ((FragmentInjector) M()).inject((RegisterFragment) this);
            }
        }
    }

    @Override
    public LayoutInflater m1(Bundle savedInstanceState) {
        LayoutInflater inflater = F0();
        return LayoutInflater.from(new x.a.a.c.c.g(inflater, this));
    }

    @Override
    public void c1(Context context) {
        super.c1(context);
        injectIfNeeded();
    }

    /* The Hilt-wrapped context */
    @Override
    public Context v0() {
        // Returns null until injectIfNeeded has run.
        return baseContext;
    }

    @Override
    public i0_2.b w0() {
        return e.q.a.a.S(this);
    }
}
