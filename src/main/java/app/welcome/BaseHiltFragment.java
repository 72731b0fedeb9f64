/*
 * Base for WelcomeFragment that sets up a component context and injects fields at most once.
 * b1(Activity) and c1(Context) both reach injectIfNeeded. The first call wraps super.v0() in a g,
 * saves it in componentContext and hands the fragment to the WelcomeFragmentInjector cast from
 * M(). After that, v0() returns that wrapper and further calls do nothing.
 */
package app.welcome;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import w.t.i0_2;

import x.a.a.c.c.g;

import app.navigation.base.BaseFragment;

public abstract class BaseHiltFragment extends BaseFragment implements x.a.b.b {

  // Holds the ContextWrapper returned by v0().
  public ContextWrapper componentContext;

  public volatile x.a.a.c.c.e_2 componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  @Override
  public final Object M() {
    // Double-checked creation: the unlocked check skips the lock once componentManager exists, and
    // the volatile field keeps a half-built instance from being seen.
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
    ContextWrapper wrapper = componentContext;
    boolean isConsistent =
            wrapper == null || x.a.a.c.c.e_2.b(wrapper) == activity;
    e.q.a.a.v(
            isConsistent,
            "onAttach called multiple times with different Context! Hilt Fragments should not be"
                    + " retained.");
    injectIfNeeded();
  }

  public final void injectIfNeeded() {
    if (componentContext == null) {
      Context superContext = super.v0();
      componentContext = new g(superContext, this);
      if (!injected) {
        injected = true;
        // Lets the generated component inject this fragment's fields.
        WelcomeFragmentInjector injector =
                ((WelcomeFragmentInjector) M());
        // This cast succeeds only when the runtime object is a WelcomeFragment; any other subclass
        // throws ClassCastException here.
        WelcomeFragment fragment = (WelcomeFragment) this;
        injector.injectWelcomeFragment(fragment);
      }
    }
  }

  @Override
  public LayoutInflater m1(Bundle savedInstanceState) {
    LayoutInflater inflater = F0();
    return LayoutInflater.from(new g(inflater, this));
  }

  @Override
  public void c1(Context context) {
    super.c1(context);
    injectIfNeeded();
  }

  @Override
  public Context v0() {
    // Null until injectIfNeeded has run.
    return componentContext;
  }

  @Override
  public i0_2.b w0() {
    return e.q.a.a.S(this);
  }
}
