/*
 * safety.com.br.android_shake_detector.core.ShakeDetector (shake detector, not served) under the
 * name R8 gave it: holds the options; c is the receiver the caller registers; a(context) is
 * saveOptionsInStorage(context): it stores the options where ShakeService (started by the caller)
 * reads them, the default shared preferences under the keys the app's own SettingsSaver uses.
 */
package i0.a.a.a.a;

import android.content.Context;
import android.preference.PreferenceManager;

import safety.com.br.android_shake_detector.core.ShakeService;

public final class d {
    private final f_2 options;
    /** shakeBroadCastReceiver */
    public b c;

    public d(f_2 options) {
        this.options = options;
    }

    /** saveOptionsInStorage */
    public void a(Context context) {
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putInt(ShakeService.KEY_SHAKE_COUNT, options.b)
                .putInt(ShakeService.KEY_INTERVAL, options.c)
                .putFloat(ShakeService.KEY_SENSIBILITY, options.d)
                .commit();
    }
}
