/*
 * Attaches a component to a fragment and injects into it once. M creates the e_2 manager on first
 * use under componentLock. b1 and c1 both call injectIfNeeded, which stores a g as the fragment's
 * ContextWrapper and injects through CreditFragmentInjector. The contextWrapper and injected
 * fields keep that to a single pass. v0 exposes the stored wrapper, and m1 builds its inflater
 * from a g.
 */
package app.balance.credit.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.navigation.base.BaseFragment;

import w.t.i0_2;

import x.a.a.c.c.e_2;
import x.a.a.c.c.g;

public abstract class InjectableFragment
        extends BaseFragment
        implements x.a.b.b
{
    @Override
    public final Object M()
    {
        // Double-checked creation: the volatile field lets the unlocked read see a fully built
        // manager, and the second check under the lock stops two threads from each creating one.
        if (this.componentManager == null)
        {
            synchronized (this.componentLock)
            {
                if (this.componentManager == null)
                    this.componentManager = new e_2(this);
            }
        }
        /** Returns the generated component. */
        return (this.componentManager.M());
    }
    public volatile e_2 componentManager;
    public final Object componentLock = new Object();

    @Override
    public void b1(Activity activity)
    {
        K = true;
        // A repeat attach must come with the same activity that the existing wrapper resolves to.
        // Any other activity fails with the quoted message.
        e.q.a.a.v(this.contextWrapper == null
            || e_2.b(this.contextWrapper) == activity
            , "onAttach called multiple times with different Context! Hilt Fragments "
            + "should not be retained.");
        this.injectIfNeeded();
    }

    public final void injectIfNeeded()
    {
        // Runs its body only on the first attach. Later calls from b1 or c1 find contextWrapper
        // set and return.
        if (this.contextWrapper == null)
        {
            Context context = super.v0();
            this.contextWrapper = new g(context, this);
            if (!this.injected)
            {
                // The flag is set before inject runs. The cast to CreditFragment means any other
                // subclass fails here with a ClassCastException.
                this.injected = true;
                ((CreditFragmentInjector)this.M())
                .inject((CreditFragment) this);
            }
        }
    }

    @Override
    public LayoutInflater m1(Bundle savedInstanceState)
    {
        LayoutInflater inflater;

        inflater = super.F0();
        // Passes the inflater and this fragment to g and builds the returned inflater from that
        // object.
        return LayoutInflater.from(new g(inflater, this));
    }

    @Override
    public void c1(Context context)
    {
        super.c1(context);
        this.injectIfNeeded();
    }

    @Override
    public Context v0()
    {
        // Null until injectIfNeeded has stored the wrapper.
        if (this.contextWrapper == null)
            return null;
        return this.contextWrapper;
    }

    @Override
    public i0_2.b w0()
    {
        return e.q.a.a.S(this);
    }
    public ContextWrapper contextWrapper;
    public boolean injected = false;
}
