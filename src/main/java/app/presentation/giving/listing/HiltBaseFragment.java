package app.presentation.giving.listing;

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
 * Hilt base class for the nearby users fragment; injects the fragment when it is attached.
 */
public abstract class HiltBaseFragment extends BaseFragment implements x.a.b.b {
  /**
   * Stays null until the first initInjection call. v0() returns it, so it returns null before
   * attach.
   */
  public ContextWrapper contextWrapper;

  // This must be volatile for double-check locking to work.
  public volatile e_2 componentManager;

  public boolean injected = false;

  public final Object componentLock = new Object();

  /**
   * Returns the generated component, creating the component manager on first use.
   */
  @Override
  public final Object M() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new e_2(this);
        }
      }
    }
    return componentManager.M();
  }

  // Attaching again to a different activity is not allowed.
  @Override
  public void b1(Activity activity) {
    // The check passes on the first attach, or when attaching again to the same activity. Any
    // other activity fails with the message below.
    K = true;
    ContextWrapper contextWrapper = this.contextWrapper;
    e.q.a.a.v(
        contextWrapper == null || e_2.b(contextWrapper) == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    initInjection();

  }

  /**
   * Called from both b1 and c1. The null check on contextWrapper makes only the first call do any
   * work.
   */
  public final void initInjection() {
    if (contextWrapper == null) {
      // Must use super.v0(). Calling the overridden v0() here would return this still-null
      // wrapper.
      contextWrapper = new g( super.v0(), this);
      // Injection happens at most once per fragment instance.
      if (!injected) {
        injected = true;
        ((FragmentComponentInjector) M()).inject((NearbyUsersFragment) this);
      }
    }
  }

  @Override
  public LayoutInflater m1( Bundle savedInstanceState) {
    // The inflater is wrapped so that inflated views receive the fragment-aware context.
    LayoutInflater inflater = F0();
    return LayoutInflater.from(
         new g(inflater, this));
  }

  @Override
  public void c1( Context context) {
    super.c1(context);
    initInjection();
  }

  @Override
  public Context v0() {
    return  contextWrapper;
  }

  @Override
  public i0_2.b w0() {
    return e.q.a.a.S(this);
  }
}
