/*
 * Base for EventReceiverFragment that wraps its context, builds a component manager on demand, and
 * runs injection exactly once. Both b1 and c1 call injectIfNeeded, which on the first call wraps
 * the inherited context in contextWrapper and calls inject with the object from M(). After that,
 * contextWrapper is non-null and later calls skip all of this. v0 returns the wrapper and m1 wraps
 * the layout inflater with the same class, so views see the wrapped context.
 */
package app.eventreceiver;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.navigation.base.BaseFragment;

import w.t.i0_2;

public abstract class InjectableFragment extends BaseFragment implements x.a.b.b {

    // ContextWrapper for the component manager.
    public ContextWrapper contextWrapper;

    // Lazily retrieved component manager.
    public volatile x.a.a.c.c.e_2 componentManager;

    // Lock for componentManager.
    public final Object componentLock = new Object();

    // Whether the fragment has already been injected.
    public boolean injected = false;

    @Override
    public Context v0() {
        // Returns null until b1 or c1 has run injectIfNeeded.
        return contextWrapper;
    }

    @Override
    public i0_2.b w0() {
        return e.q.a.a.S(this);
    }

    @Override
    public void b1(Activity activity) {
        K = true;
        ContextWrapper contextWrapper = this.contextWrapper;
        // A repeat call passes the check only when no wrapper exists yet or the wrapper resolves
        // to the same activity that was passed in.
        e.q.a.a.v(contextWrapper == null || x.a.a.c.c.e_2.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.injectIfNeeded();
    }

    @Override
    public void c1(Context context) {
        super.c1(context);
        this.injectIfNeeded();
    }

    public final void injectIfNeeded() {
        if (this.contextWrapper == null) {
            Context context = super.v0();
            contextWrapper = new x.a.a.c.c.g(context, this);
            // M() must return an InjectableFragment_GeneratedInjector and this must be an
            // EventReceiverFragment, or the casts throw ClassCastException.
            if (!this.injected) {
                injected = true;
                ((InjectableFragment_GeneratedInjector) this.M()).inject((EventReceiverFragment) this);
            }
        }
    }

    @Override
    public LayoutInflater m1(Bundle savedInstanceState) {
        LayoutInflater superLayoutInflater = this.F0();
        return LayoutInflater.from(new x.a.a.c.c.g(superLayoutInflater, this));
    }

    @Override
    public final Object M() {
        // Double-checked locking: the volatile field lets later calls skip the lock, and the
        // second check inside it keeps two threads from each creating a manager.
        if (this.componentManager == null) {
            synchronized(this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new x.a.a.c.c.e_2(this);
                }
            }
        }

        return this.componentManager.M();
    }
}
