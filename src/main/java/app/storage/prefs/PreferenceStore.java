package app.storage.prefs;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

/**
 * The SharedPreference storage implementation
 */
@SuppressLint("ApplySharedPref")
public final class PreferenceStore {

  public final Context context;
  public SharedPreferences prefs;

  public PreferenceStore(Context context) {
    this.context = context;
    // One private file named after the package holds every value.
    SharedPreferences sp = context.getSharedPreferences(context.getPackageName(),
        Context.MODE_PRIVATE);
    this.prefs = sp;
  }

  public final void putValue(String key, Object value) {
    SharedPreferences.Editor editor;
    // A null value goes through putString, which removes the key.
    if (value == null || value instanceof String) {
      editor = this.prefs.edit();
      editor.putString(key, (String) value);
      // commit writes synchronously on the calling thread. The class annotation silences the lint
      // warning for this.
      editor.commit();
    } else if (value instanceof Integer) {
      editor = this.prefs.edit();
      editor.putInt(key, (Integer) value);
      editor.commit();
    } else if (value instanceof Boolean) {
      editor = this.prefs.edit();
      editor.putBoolean(key, (Boolean) value);
      editor.commit();
    } else if (value instanceof Float) {
      editor = this.prefs.edit();
      editor.putFloat(key, (Float) value);
      editor.commit();
    } else if (value instanceof Long) {
      editor = this.prefs.edit();
      editor.putLong(key, (Long) value);
      editor.commit();
    } else if (value instanceof Double) {
      editor = this.prefs.edit();
      // doubles are stored as their raw long bits
      editor.putLong(key, Double.doubleToRawLongBits(((Number) value).doubleValue()));
      editor.commit();
    } else {
      // Any other type, such as a Set, is rejected.
      throw new UnsupportedOperationException("Not yet implemented");
    }

    this.prefs.edit().commit();
  }

  public final double getDouble(SharedPreferences sharedPreferences, String key,
      double defaultValue) {
    // The default is encoded the same way, so a missing key returns it unchanged. A key holding a
    // non-long throws ClassCastException.
    return Double.longBitsToDouble(sharedPreferences.getLong(key, Double.doubleToRawLongBits(defaultValue)));
  }

  /** The same store as prefs, under the name CardRepository reads it by. */
  public final SharedPreferences getSharedPreferences() {
    return prefs;
  }

  /** The same store as prefs, under the name PaymentHelper reads it by. */
  public final SharedPreferences getPreferences() {
    return prefs;
  }

  /** The same as putValue, under the name CardRepository calls. */
  public final void put(String key, Object value) {
    putValue(key, value);
  }


}
