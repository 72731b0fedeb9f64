package app.navigation.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;


import app.meltador.android.R;

import com.google.android.material.snackbar.Snackbar;

import net.zalrenor.app.presentation.MainActivity;

import w.b.c.g;
import w.b.c.p;
import w.p.c.m;

/**
 * Base fragment for the duplicate methods across fragments
 */
public abstract class BaseFragment extends m {

  public boolean isBackAllowed() {
    return true;
  }

  /**
   * Whether the app may leave this screen for home when it comes back after a long pause: only a
   * screen the user may leave (no unsaved editing) is left.
   */
  public boolean shouldGoHome() {
    return isBackAllowed();
  }

  @Override
  public void z1(View view, Bundle savedInstanceState) {
    // Views are set up before observers so that observers can touch them when they first fire.
    setupViews();
    setupObservers();
  }

  public abstract void setupViews();

  public abstract void setupObservers();

  public final void showSnackbar(String message) {
    View view = M;
    // Without a view (before creation or after destruction) the message is dropped.
    if (view == null) return;
    // short snackbar
    Snackbar.make(view, message, -1)
        .show();
  }

  public final void showLoading(boolean show) {
    // Throws ClassCastException unless the result is a MainActivity.
    MainActivity activity = ((MainActivity) G1());
    if (show) {
      // The dialog is built once and kept on the activity, so later calls show the same instance.
      if (activity.appCompatDelegate == null) {
        g dialog = new g.a(activity).a();
        activity.appCompatDelegate = dialog;
        // disallow cancel of the dialog on click of back button and outside touch
        dialog.setCancelable(false);

        LayoutInflater inflater = activity.getLayoutInflater();
        View view = inflater.inflate(R.layout.loading_dialog, null);

        // this sets the view inflated from XML inside the dialog
        dialog.setView(view);
      }
      if (activity.appCompatDelegate != null) {
        activity.appCompatDelegate.show();
      }
    } else {
      // release the dialog
      p dialog = activity.appCompatDelegate;
      if (dialog != null) {
        dialog.dismiss();
      }
    }
  }
}
