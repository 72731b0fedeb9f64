package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class SharedPrefsStore {
    public SharedPreferences prefs;

    public SharedPrefsStore(Context context) {
        // Uses the default preferences file, shared with any other code that opens it.
        this.prefs = PreferenceManager.getDefaultSharedPreferences(context);
    }

    /** Saves an Integer to shared prefs.
     *  @param key The key to store the int under
     *  @param value The int to store
     */
    public void saveInt(String key, Integer value) {
        // A null value throws when unboxed for putInt; the error is printed and nothing is
        // written.
        try {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putInt(key, value);
            editor.commit();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
