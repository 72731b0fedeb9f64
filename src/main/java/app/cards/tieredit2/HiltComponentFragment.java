/*
 * Hilt base class for TierEditAskingFragment. The first onAttach wraps the fragment's context, and
 * the fragment component, created lazily under a lock, injects the concrete fragment once.
 * Afterwards getContext and the layout inflater give out that wrapped context, and default view
 * model creation is routed to the Hilt fragment factory. Calls to getContext before attach return
 * null.
 */
package app.cards.tieredit2;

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
 * Base class of {@link TierEditAskingFragment} that wraps its context and injects it
 * through the fragment component.
 */
public abstract class HiltComponentFragment extends BaseFragment implements GeneratedComponentManager {
  /**
   * Volatile so the double-checked creation below publishes a completely built manager to every
   * thread.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  @Override
  public final Object generatedComponent() {
    // The lock is entered only while the manager is missing; the second null check keeps two
    // racing threads from building two managers.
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
    // Passes on the first attach because no wrapper exists yet, and fails when a later attach
    // brings a different activity.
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
    // The wrapper is created once, and the injected flag keeps inject from running a second time.
    if (componentContext == null) {
      componentContext = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
      if (!injected) {
        injected = true;
        ((TierEditAskingInjector) generatedComponent()).inject(((TierEditAskingFragment) this));
      }
    }
  }

  public ContextWrapper componentContext;

  public boolean injected = false;

  @Override
  public Context getContext() {
    // Returns the wrapper, which is null before the first attach.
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
    // Views models requested without an explicit factory are built by Hilt's fragment factory.
    return HiltUtils.getFragmentFactory(this);
  }
}
