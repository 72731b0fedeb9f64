/*
 * Sets up injection for the notes detail fragment by wrapping its base context in a fragment
 * context wrapper and injecting through NotesFragmentComponent. It creates the
 * FragmentComponentManager lazily, once, under componentLock. b1 and c1 both call
 * injectIfNecessary; the first call wraps the context and injects, and the second sees
 * componentContext set and does nothing. v0 and the inflater from m1 then expose the wrapped
 * context.
 */
package app.presentation.bcard.detail.notes;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.navigation.base.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class BCardDetailNotesFragmentBase extends BaseFragment implements GeneratedComponentManager {
    /**
     * Stays null until injectIfNecessary first runs, so v0 yields null before then.
     */
    public ContextWrapper componentContext;
    /**
     * Volatile so a manager created inside the synchronized block is seen fully built by threads
     * that skip the lock.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public void b1(Activity context) {
        K = true;
        // First attach passes because nothing is wrapped yet; a later attach passes only if the
        // wrapped context leads back to the same activity, otherwise the repeated-attach message
        // is raised.
        boolean sameActivity = this.componentContext == null || FragmentComponentManager.findActivity(this.componentContext) == context;
        e.q.a.a.v(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.injectIfNecessary();
    }

    @Override
    public Context v0() {
        return this.componentContext;
    }

    public final void injectIfNecessary() {
        if (this.componentContext == null) {
            Context context = super.v0();
            this.componentContext = new ViewComponentManager.FragmentContextWrapper(context, this);
            // Keeps inject to one run per instance; the cast requires the concrete class to be
            // BCardDetailNotesFragment, or a ClassCastException follows.
            if (!this.injected) {
                this.injected = true;
                ((NotesFragmentComponent)this.generatedComponent()).inject((BCardDetailNotesFragment) this);
            }
        }
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            Object object = this.componentLock;
            synchronized (object) {
                // Second check inside the lock stops two racing threads from each creating a
                // manager.
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public LayoutInflater m1(Bundle savedInstanceState) {
        LayoutInflater inflater = F0();
        // Inflater from F0 is rewrapped so that inflated views receive the fragment-bound context.
        return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    @Override
    public void c1(Context context) {
        super.c1(context);
        this.injectIfNecessary();
    }

    @Override
    public ViewModelProvider.Factory w0() {
        return e.q.a.a.S(this);
    }

}
