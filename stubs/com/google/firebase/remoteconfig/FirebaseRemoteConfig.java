/*
 * Stand-in for Firebase Remote Config (com.google.firebase:firebase-config is not served; Firebase
 * can't be reached here). It answers with the values set in it, none by default: a test sets the
 * remote values (setRemoteValue), fetchAndActivate makes them the active ones.
 */
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;

public class FirebaseRemoteConfig extends e.i.c.u.g {
    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();
    private static final Map<String, String> REMOTE = new HashMap<>();

    protected FirebaseRemoteConfig() {
    }

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    /** Test hook: the value the remote config service holds for key (null removes it). */
    public static synchronized void setRemoteValue(String key, String value) {
        if (value == null) {
            REMOTE.remove(key);
        } else {
            REMOTE.put(key, value);
        }
    }

    public Task<Void> setDefaultsAsync(Map<String, Object> defaults) {
        h.b.clear();
        for (Map.Entry<String, Object> entry : defaults.entrySet()) {
            h.b.put(entry.getKey(), String.valueOf(entry.getValue()));
        }
        return Tasks.forResult(null);
    }

    /** Fetches the remote values and activates them; true when the active values changed. */
    public Task<Boolean> fetchAndActivate() {
        // Reads the test-set values at once, whereas the real call fetches from the server and may
        // answer from its cache within the minimum fetch interval.
        Map<String, String> fetched;
        synchronized (FirebaseRemoteConfig.class) {
            fetched = new HashMap<>(REMOTE);
        }
        boolean changed = !fetched.equals(new HashMap<>(h.a));
        h.a.clear();
        h.a.putAll(fetched);
        return Tasks.forResult(changed);
    }
}
