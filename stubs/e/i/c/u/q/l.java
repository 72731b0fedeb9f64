/*
 * com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler (firebase-config, not served)
 * under the name R8 gave it: a = the activated values, b = the defaults; a(cache, key) reads one.
 */
package e.i.c.u.q;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class l {
    public final Map<String, String> a = new ConcurrentHashMap<>();
    public final Map<String, String> b = new ConcurrentHashMap<>();

    /** getStringFromCache: the value, or null when the cache holds none. */
    public static String a(Map<String, String> cache, String key) {
        return cache.get(key);
    }
}
