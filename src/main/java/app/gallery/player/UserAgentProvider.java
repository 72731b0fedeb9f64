/*
 * Builds a user-agent string once, at construction, from the app's package version name and the
 * Android release.
 */
package app.gallery.player;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import b0.r.c.k;

import e.i.a.b.n1.a0_2;

public final class UserAgentProvider {
    public final Context context;
    public final String userAgent;

    public UserAgentProvider(Context context) {
        k.f(context, "context");
        this.context = context;
        int ignored = a0_2.a_4;
        // If the package lookup throws, the version stays "?". The result is then, for example,
        // "Gallery/? (Linux;Android 10) ExoPlayerLib/2.11.4". A null versionName would be written
        // out as "null".
        String versionName = "?";
        try {
            String packageName = context.getPackageName();
            versionName = context.getPackageManager().getPackageInfo(packageName, 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // keep the "?" placeholder
        }
        String userAgentString = "Gallery/" + versionName + " (Linux;Android " + Build.VERSION.RELEASE + ") ExoPlayerLib/2.11.4";
        k.b(userAgentString, "Util.getUserAgent(context, \"Gallery\")");
        userAgent = userAgentString;
    }
}
