/*
 * Gives the tasks detail fragment its dependency injection by wrapping its base context in a
 * fragment context wrapper and injecting itself through TasksFragmentComponent. The
 * FragmentComponentManager behind that component is built lazily and only once. b1 and c1 both end
 * in injectIfNecessary, so whichever runs first does the work and the later call finds
 * componentContext already set. After that, v0 and the inflater from m1 both hand out the wrapped
 * context.
 */
package app.cards.bcard.tasks;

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

public abstract class BCardDetailTasksFragmentBase extends BaseFragment implements GeneratedComponentManager {
    /**
     * Null until the first injectIfNecessary call, so v0 returns null before then; nothing shown
     * ever resets it.
     */
    public ContextWrapper componentContext;
    /**
     * Volatile so the double-checked creation in generatedComponent makes a fully built manager
     * visible to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public void b1(Activity context) {
        K = true;
        // True on a first attach, when nothing is wrapped yet, or when the wrapped context
        // resolves to this same activity; a different activity fails the check with the
        // repeated-attach message.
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
            // Lets the inject call run once per instance; the cast needs the concrete subclass to
            // be BCardDetailTasksFragment, or it throws ClassCastException.
            if (!this.injected) {
                this.injected = true;
                ((TasksFragmentComponent)this.generatedComponent()).inject((BCardDetailTasksFragment) this);
            }
        }
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            Object object = this.componentLock;
            synchronized (object) {
                // Checked again under componentLock so that two threads passing the outer check
                // together build only one manager.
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
        // Wraps the inflater from F0 so that views inflated through it get the fragment-bound
        // context, not the bare one.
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
