package app.presentation.jobs;

import android.util.Log;

import b0.r.c.k;

import e.i.a.d.p.e_2;
import e.i.a.d.p.j;
import e.i.c.u.g;
import e.i.c.u.q.l;

import net.zalrenor.app.presentation.MainActivity;
import net.zalrenor.app.utils.AppUpdater;

/**
 * Listener to check if a new app update is available.
 */
public final class RemoteConfigUpdateListener<TResult> implements e_2<Boolean> {

  public final MainActivity activity;

  public RemoteConfigUpdateListener( MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void a( j<Boolean> task) {
    k.d( task, "task");
    if (task.o()) {
      // Throws if remoteConfig has not been set on the activity. The throw null line ends the call
      // with an exception, so the code below never sees a null.
      g remoteConfig = activity.remoteConfig;
      if (remoteConfig == null) {
        k.k("remoteConfig");
        throw null;
      }
      // Look the value up in the active configs first, then in the defaults.
      l handler = remoteConfig.h;
      // The key string appears three times here; keep them identical.
      String latestVersion = l.a(handler.a, "android_latest_version");
      if (latestVersion == null) {
        latestVersion = l.a(handler.b, "android_latest_version");
        if (latestVersion == null) {
          Log.w("FirebaseRemoteConfig",
              String.format("No value of type '%s' exists for parameter key '%s'.", "String",
                  "android_latest_version"));
          // With no value in either place there is no version to compare with, so no check runs.
          return;
        }
      }
      k.d(latestVersion, "remoteConfig.getString(\"android_latest_version\")");
      AppUpdater appUpdater = activity.appUpdater;
      // Like remoteConfig, a missing appUpdater ends the call with an exception.
      if (appUpdater == null) {
        k.k("appUpdater");
        throw null;
      }
      appUpdater.checkVersion(latestVersion);
    }
  }
}
