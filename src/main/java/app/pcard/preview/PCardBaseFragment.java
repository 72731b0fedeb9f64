package app.pcard.preview;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.navigation.base.BaseFragment;

import e.q.a.a;

import w.t.i0_2;

import x.a.a.c.c.e_2;
import x.a.a.c.c.g;
import x.a.b.b;

/**
 * Base of the card preview fragment; sets up its Hilt component and injects it once.
 */
public abstract class PCardBaseFragment extends BaseFragment implements b {

    /** Component manager, created lazily in {@link #M()}. */
    public volatile e_2 componentManager;

    /** Used to ensure that the component manager is created in a thread-safe way. */
    public final Object componentLock = new Object();

    /** Used to verify that we can only be injected once. */
    public boolean injected = false;

    /** Context wrapper handed out by {@link #v0()}. */
    public ContextWrapper componentContext;

    /**
     * Returns the component of the lazily created component manager.
     */
    @Override
    public final Object M() {
        // Double-checked creation. Because the field is volatile, a reader outside the lock never
        // sees a half-built manager.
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

            final ContextWrapper wrapper = componentContext;
            // The first attach always passes, since there is no wrapper yet. A later attach must
            // bring the same activity the wrapper was built from.
            boolean isValid = wrapper == null || e_2.b(wrapper) == activity;
            a.v(isValid,
                    "onAttach called multiple times with different Context! Hilt Fragments"
                            + " should not be retained.");

        injectIfNeeded();
    }

    public final void injectIfNeeded() {
        // This runs only while the wrapper is unset. Repeated attaches neither rewrap the context
        // nor inject again.
        if (componentContext == null) {
                // Uses the superclass context because this class's v0 returns the wrapper, which
                // is still null here.
                Context context = super.v0();

                componentContext = new g(context, this);
                if (!injected) {
                    injected = true;
                    ((PCardFragmentInjector) M()).injectFragment(
                            (PCardPreviewFragment) this);
                }

        }
    }

    @Override
    public LayoutInflater m1(Bundle savedInstanceState) {
        LayoutInflater baseLayoutInflater = F0();
        // Views inflated through this inflater see the fragment's wrapped context, not the bare
        // host context.
        return LayoutInflater.from(new g(baseLayoutInflater, this));
    }

    // Injection also runs from the Context variant of attach, besides the Activity one above.
    @Override
    public void c1(Context context) {
        super.c1(context);
        injectIfNeeded();
    }

    @Override
    public Context v0() {
        // Null until the first attach has run injectIfNeeded.
        return componentContext;
    }

    @Override
    public i0_2.b w0() {
        return a.S(this);
    }
}
