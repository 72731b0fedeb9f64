/*
 * Base class for PCardCreatingFragment that wraps the fragment's context and injects the fragment
 * once. Both b1 and c1 end in injectIfNeeded, which builds the wrapper around super.v0() and
 * passes the fragment to the Tab2FragmentInjector obtained from M(). v0 and m1 then hand that
 * wrapped context to callers.
 */
package app.pcard.creating;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.navigation.base.BaseFragment;

import w.t.i0_2;

public abstract class PCardCreatingFragmentBase extends BaseFragment
    implements x.a.b.b {

  public ContextWrapper contextWrapper;
  public volatile x.a.a.c.c.e_2 componentManager;
  public final Object componentLock = new Object();
  public boolean injected = false;

  @Override
  public final Object M() {
    // Double-checked locking: the volatile field lets readers outside the lock see a fully built
    // manager, and the lock lets only one racing thread create it.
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
    ContextWrapper wrapper = contextWrapper;
    // The check passes when no wrapper exists yet, or when the existing one resolves to this same
    // activity instance; any other activity fails with the message.
    e.q.a.a.v(
        wrapper == null || x.a.a.c.c.e_2.b(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
                + " retained.");
    injectIfNeeded();
  }

  @Override
  public void c1(Context context) {
    super.c1(context);
    injectIfNeeded();
  }

  public final void injectIfNeeded() {
    if (contextWrapper == null) {
      // Wraps super.v0() rather than v0(), because v0() returns this field, which is still null
      // here. The cast below requires the subclass to be a PCardCreatingFragment.
      contextWrapper = new x.a.a.c.c.g(super.v0(), this);
      if (!injected) {
        injected = true;
        ((Tab2FragmentInjector) M()).inject((PCardCreatingFragment) this);
      }
    }
  }

  @Override
  public Context v0() {
    return contextWrapper;
  }

  @Override
  public LayoutInflater m1(Bundle savedInstanceState) {
    LayoutInflater superLayoutInflater = F0();
    return LayoutInflater.from(new x.a.a.c.c.g(superLayoutInflater, this));
  }

  @Override
  public i0_2.b w0() {
    return e.q.a.a.S(this);
  }
}
