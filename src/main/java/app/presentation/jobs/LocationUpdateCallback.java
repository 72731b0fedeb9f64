/*
 * Receives location results and passes the last location, together with the activity's main view
 * model, into a new LocationUploadTask.
 */
package app.presentation.jobs;

import android.location.Location;

import b0.r.c.k;

import com.google.android.gms.location.LocationResult;

import e.i.a.d.k.b;

import java.util.Objects;

import net.zalrenor.app.presentation.MainActivity;
import net.zalrenor.app.presentation.MainViewModel;

import w.p.a;

/**
 * Location callback that hands the latest location to the main view model.
 */
public final class LocationUpdateCallback extends b {
  public final MainActivity activity;

  public LocationUpdateCallback( MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public void a(LocationResult locationResult) {
    // Does nothing when the result is null or holds no last location.
    if ((locationResult != null ? locationResult.getLastLocation() : null) != null) {
      MainViewModel viewModel = activity.getViewModel();
      Location location = locationResult.getLastLocation();
      k.d( location, "locationResult.lastLocation");
      // Throws NullPointerException if the activity has no view model yet.
      Objects.requireNonNull(viewModel);
      k.e(location, "location");
      // A new task is built for each result, so every location update is handed on separately.
      e.q.a.a.j0( a.l(viewModel), null, null, new LocationUploadTask(viewModel, location, null), 3, null);
    }
  }
}
