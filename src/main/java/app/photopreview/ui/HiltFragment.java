/*
 * Base fragment that lazily builds one component manager and injects itself once. Both attach
 * callbacks (b1 with an Activity, c1 with a Context) call injectIfNecessary. Whichever runs first
 * creates componentContext and performs injection, so later calls do nothing. After that, v0
 * returns the wrapper, and m1 wraps the layout inflater the same way.
 */
package app.photopreview.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import w.t.i0_2;

import x.a.a.c.c.g;
import app.navigation.base.BaseFragment;

public abstract class HiltFragment extends BaseFragment implements x.a.b.b {

    /**
     * Volatile so that a thread skipping the lock in M() sees a fully built manager rather than a
     * partly constructed one.
     */
    public volatile x.a.a.c.c.e_2 componentManager;

    /**
     * Lock for creating {@link #componentManager} lazily.
     */
    public final Object componentLock = new Object();

    /**
     * Context wrapper returned by {@link #v0()}.
     */
    public ContextWrapper componentContext;

    /**
     * Set once the fragment has been injected.
     */
    public boolean injected = false;

    public HiltFragment() {
        super();
    }

    @Override
    public final Object M() {
        // Double-checked locking: the outer test avoids locking once the manager exists, and the
        // inner test stops two threads that both saw null from each building one.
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
        final ContextWrapper componentContext = this.componentContext;
        // Passes when no wrapper exists yet, or when e_2.b of the existing wrapper is this same
        // activity; a second attach to another activity fails with the shown message.
        e.q.a.a.v(
                componentContext == null
                        || x.a.a.c.c.e_2.b(componentContext) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        injectIfNecessary();
    }

    public final void injectIfNecessary() {
        if (componentContext == null) {
            // Uses super.v0() because this class's v0 returns componentContext, which is still
            // null at this point.
            Context context = super.v0();
            this.componentContext = new g(context, this);
            // The injected flag keeps inject to one call per instance even if componentContext is
            // later reset. The cast means only a PhotoPreviewFragment subclass can pass here.
            if (!injected) {
                injected = true;
                ((PhotoPreviewInjector) M())
                        .inject((PhotoPreviewFragment) this);
            }
        }
    }

    @Override
    public LayoutInflater m1(Bundle savedInstanceState) {
        final LayoutInflater layoutInflater = F0();
        return LayoutInflater.from(new g(layoutInflater, this));
    }

    @Override
    public void c1(Context context) {
        super.c1(context);
        injectIfNecessary();
    }

    /**
     * @return the wrapped context
     */
    @Override
    public Context v0() {
        // Null until the first attach callback has run injectIfNecessary.
        return componentContext;
    }

    @Override
    public i0_2.b w0() {
        return e.q.a.a.S(this);
    }
}
