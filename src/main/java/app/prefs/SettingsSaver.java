package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

/** This class stores all of your applications settings to shared prefs, using the supplied AppSettings object */
public class SettingsSaver{
    public AppSettings settings;
    public SharedPrefsStore prefsStore;
    public ShakeDetector backupStore;

    /**
     * Keeps the given object, not a copy. Its fields are read only when saveSettings runs, so the
     * saved values are whatever they hold at that moment.
     */
    public SettingsSaver(AppSettings settingsToSave) {
        this.settings = settingsToSave;
    }
   /** Uses the settings stored in the supplied AppSettings, and saves all the settings to SharedPrefs */
    public void saveSettings(Context context) {
        //Save to the users SharedPreferences
        SharedPrefsStore store = this.prefsStore = new SharedPrefsStore(context);

        // Each setting is committed in its own edit, so an error on one does not block the others.
        boolean background = this.settings.backgroundEnabled;
        try {
            SharedPreferences.Editor editor = store.prefs.edit();
            editor.putBoolean("BACKGROUND", background);
            editor.commit();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // saveInt catches its own errors, so a failed write here does not stop the float write
        // below.
        this.prefsStore.saveInt("SHAKE_COUNT", this.settings.shakeCount);
        this.prefsStore.saveInt("INTERVAL", this.settings.interval);
        SharedPrefsStore floatStore = this.prefsStore;
        float sensibility = this.settings.sensibility;
        try {
            SharedPreferences.Editor editor = floatStore.prefs.edit();
            editor.putFloat("SENSIBILITY", sensibility);
            editor.commit();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
