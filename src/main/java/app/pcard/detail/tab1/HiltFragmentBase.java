/*
 * Base class for PCardDetailTab1Fragment that wraps its context once and injects it through the
 * Tab1FragmentInjector cast from M(). b1 and c1 both funnel into injectIfNeeded, and v0 and m1
 * expose the wrapped context to callers.
 */
package app.pcard.detail.tab1;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.navigation.base.BaseFragment;

import w.t.i0_2;

public abstract class HiltFragmentBase extends BaseFragment
    implements x.a.b.b {

  public ContextWrapper contextWrapper;
  public volatile x.a.a.c.c.e_2 componentManager;
  public final Object componentLock = new Object();
  public boolean injected = false;

  @Override
  public final Object M() {
    // The volatile field and the second null check under componentLock let only one manager ever
    // be created, even when threads race.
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
    // Fails with the message when an existing wrapper resolves to a different activity than the
    // one now passed in.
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
      // Uses super.v0() because the overridden v0() returns this field, which is still null. The
      // injected flag keeps inject to a single call even if the wrapper is rebuilt.
      contextWrapper = new x.a.a.c.c.g(super.v0(), this);
      if (!injected) {
        injected = true;
        ((Tab1FragmentInjector) M()).inject((PCardDetailTab1Fragment) this);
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
