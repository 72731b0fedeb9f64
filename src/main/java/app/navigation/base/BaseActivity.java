package app.navigation.base;

import android.os.Bundle;

import java.lang.ref.WeakReference;

import app.navigation.Navigator;
import w.b.c.h;

/**
 * Base Activity that sets the reference of the current Activity to the Navigator
 */
public abstract class BaseActivity extends h {

  public Navigator navigator;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Set the current activity reference on the navigator
    navigator.activityRef = new WeakReference<>(this);

    // These hooks run only after the navigator reference is set, so subclasses can navigate during
    // setup.
    initViewModel();
    setupViews();
    observeData();
  }

  @Override
  public void onResume() {
    super.onResume();

    // Set again on resume so the navigator points at whichever activity is in front after
    // returning from another one.
    navigator.activityRef = new WeakReference<>(this);
  }


  public abstract void initViewModel();

  public abstract void setupViews();

  public abstract void observeData();


  public final Navigator getNavigator() {
    return navigator;
  }
}
