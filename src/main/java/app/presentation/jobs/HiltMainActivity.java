package app.presentation.jobs;

import android.os.Bundle;

import app.navigation.base.BaseActivity;

import net.zalrenor.app.presentation.MainActivity;

import w.t.i0_2;

import x.a.a.c.c.a;

/**
 * Hilt base class for MainActivity; injects the activity when it is created.
 */
public abstract class HiltMainActivity extends BaseActivity implements x.a.b.b {
  // This must be volatile for double-check locking to work.
  public volatile a componentManager;

  /**
   * Guards against injecting twice if onCreate runs again on the same instance.
   */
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
          componentManager = new a(this);
        }
      }
    }
    return componentManager.M();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Injection runs before super.onCreate, so injected fields are already set when BaseActivity's
    // onCreate runs.
    if (!injected) {
      injected = true;
      ((MainActivityInjector) M()).inject((MainActivity) this);
    }
    super.onCreate(savedInstanceState);
  }

  @Override
  public i0_2.b w() {
    return e.q.a.a.N(this);
  }
}
