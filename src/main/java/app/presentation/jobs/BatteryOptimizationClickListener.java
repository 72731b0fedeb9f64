/*
 * Opens the system battery optimization settings when the dialog's button is tapped, then closes
 * the dialog.
 */
package app.presentation.jobs;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;
import android.view.View;

import b0.r.c.k;

import net.zalrenor.app.presentation.MainActivity;

/**
 * Listener for showing battery optimization settings.
 */
public final class BatteryOptimizationClickListener implements View.OnClickListener {

  public final MainActivity activity;
  public final AlertDialog dialog;

  public BatteryOptimizationClickListener(
       MainActivity activity, AlertDialog dialog) {
    this.activity = activity;
    this.dialog = dialog;
  }


  @Override
  public final void onClick( View view) {
    Context context = activity;
    k.e(context, "context");
    // The settings action exists only from API 23, so older devices skip straight to dismissing
    // the dialog.
    if (Build.VERSION.SDK_INT >= 23) {
      Intent intent = new Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS);
      try {
        // Resolving the intent first means a device with no matching settings screen does nothing
        // instead of throwing, and the catch still covers a start that fails.
        if (context.getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
          context.startActivity(intent);
        }
      } catch (ActivityNotFoundException e) {
        Log.e("Shake", "Cannot find Play Store app on this device!");
      }
    }
    // Runs on every path: below API 23, with no matching activity, or after a caught failure.
    dialog.dismiss();
  }
}
