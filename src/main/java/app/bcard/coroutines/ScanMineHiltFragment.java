/*
 * Hilt base class for BCardScanningMineFragment. On attach it builds a context wrapper once and,
 * through a lazily created fragment component, injects the concrete fragment. getContext and
 * onGetLayoutInflater then hand out that wrapper, and view models come from the Hilt fragment
 * factory. Injection depends on onAttach running first, because generatedComponent is only reached
 * from injectIfNecessary there.
 */
package app.bcard.coroutines;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.navigation.base.BaseFragment;

import com.common.util.HiltUtils;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Base class of {@link BCardScanningMineFragment} that wraps its context and injects it
 * through the fragment component.
 */
public abstract class ScanMineHiltFragment extends BaseFragment implements GeneratedComponentManager {
  /**
   * Volatile so that a manager created under the lock in generatedComponent is seen fully built by
   * other threads.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  @Override
  public final Object generatedComponent() {
    // Double-checked creation: the lock is taken only while no manager exists, and the inner check
    // stops two threads each building one.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // A first attach passes because the wrapper is still null; a later attach to a different
    // activity fails the check.
    HiltUtils.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    injectIfNecessary();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    injectIfNecessary();
  }

  public final void injectIfNecessary() {
    // The wrapper is built once per instance; the injected flag separately keeps inject to at most
    // one call.
    if (componentContext == null) {
      componentContext = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
      if (!injected) {
        injected = true;
        ((ScanMineInjector) generatedComponent()).inject(((BCardScanningMineFragment) this));
      }
    }
  }

  public ContextWrapper componentContext;

  public boolean injected = false;

  @Override
  public Context getContext() {
    // Null until onAttach has created the wrapper.
    return componentContext;
  }

  // Wraps the inflater so that inflated views get the component context.
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(layoutInflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Lets Hilt-provided factories build view models requested without an explicit factory.
    return HiltUtils.getFragmentFactory(this);
  }
}
