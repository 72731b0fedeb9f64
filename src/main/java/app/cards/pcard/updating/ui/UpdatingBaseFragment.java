package app.cards.pcard.updating.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.navigation.base.BaseFragment;

import w.t.i0_2;

import x.a.a.c.c.e_2;
import x.a.a.c.c.g;

/**
 * Same lazy component and single injection as the other bases. inject() casts this to
 * PCardUpdatingFragment, so only that class can extend it safely.
 */
public abstract class UpdatingBaseFragment extends BaseFragment implements x.a.b.b
{
    //region HILT INJECTION
    // Context wrapper handed out by v0() once the fragment is attached.
    public ContextWrapper contextWrapper;
    // Generated component, created on first use.
    public volatile e_2 componentManager;
    // Used to ensure thread-safe component generation.
    public final Object componentLock = new Object();
    // Whether this Fragment has injected its members.
    public boolean injected = false;

    /**
     * Used internally to expose the generated component.
     * <p>
     * The component is generated during the first call to this method.
     * <p>
     * This method is thread-safe.
     */
    @Override
    public final Object M()
    {
        // Double-checked locking. The volatile read skips the lock once the component exists, and
        // the inner check prevents two components being created.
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
    public void b1(Activity activity)
    {
        K = true;

        // A retained fragment must not be attached to a different activity.
        e.q.a.a.v(
                contextWrapper == null
                        || e_2.b(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        // Injection runs only after the activity check has passed.
        inject();
    }

    public final void inject()
    {
        // Only the first attach creates the wrapper and injects. Later attaches change nothing.
        if (contextWrapper == null) {
            // Must be super.v0(), because this.v0() returns the still-null wrapper.
            Context context = super.v0();
            contextWrapper = new g(context, this);
            if (!injected) {
                injected = true;
                ((UpdatingFragmentComponent) M()).inject((PCardUpdatingFragment) this);
            }
        }
    }

    @Override
    public LayoutInflater m1(Bundle savedInstanceState)
    {
        LayoutInflater inflater = F0();
        return LayoutInflater.from(new g(inflater, this));
    }

    @Override
    public void c1(Context context)
    {
        super.c1(context);
        inject();
    }

    @Override
    public Context v0()
    {
        // Null until inject() has run.
        return contextWrapper;
    }

    @Override
    public i0_2.b w0()
    {
        return e.q.a.a.S(this);
    }
}
