/*
 * Base for BCardPreviewFragment that wraps the fragment's context and injects it a single time
 * through the object M returns. M creates one e_2 lazily, guarded by double-checked locking on
 * componentLock. Both attach callbacks, b1 and c1, go through ensureInjected, so only the first of
 * them builds the wrapper and casts M's result to PreviewInjector. Afterwards v0 returns the
 * wrapper, and m1 builds inflaters over a fresh wrapper.
 */
package app.cards.bcard.preview;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.navigation.base.BaseFragment;
import app.ui.helpers.UiHelpers;

import w.t.i0_2;

public abstract class BaseBCardPreviewFragment extends BaseFragment implements x.a.b.b {
    public ContextWrapper componentContext;
    /**
     * Volatile so that a thread skipping the lock sees a completely constructed instance.
     */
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
        K = true;
        ContextWrapper context = componentContext;
        // Passes on the first attach. A later attach must come from the same activity that b
        // returns for the existing wrapper, or the check fails with the message.
        UiHelpers.checkState(context == null || x.a.a.c.c.e_2.b(context) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureInjected();
    }

    // Wraps the context once and injects the fragment on first attach.
    public final void ensureInjected() {
        if (componentContext == null) {
            // Must call the superclass v0, since this class's override returns componentContext,
            // which is still null here.
            Context context = super.v0();
            componentContext = new x.a.a.c.c.g(context, this);
            if (!injected) {
                injected = true;
                ((PreviewInjector) M()).inject((BCardPreviewFragment) this);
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
        ensureInjected();
    }

    @Override
    public Context v0() {
        return componentContext;
    }

    @Override
    public i0_2.b w0() {
        return UiHelpers.getFragmentFactory(this);
    }
}
