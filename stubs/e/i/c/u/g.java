/*
 * com.google.firebase.remoteconfig.FirebaseRemoteConfig (firebase-config, not served) under the name
 * R8 gave it: h = its parameter handler. The stand-in under the real name extends this.
 */
package e.i.c.u;

import e.i.c.u.q.l;

public class g {
    public final l h = new l();

    /** getString(key): activated value, else default, else "". */
    public String getString(String key) {
        String value = l.a(h.a, key);
        if (value == null) {
            value = l.a(h.b, key);
        }
        return value != null ? value : "";
    }
}
