/*
 * com.facebook.login.LoginManager under the name R8 gave it. Facebook sign-in is not rebuilt here:
 * this plain stand-in lets the code run. a = getInstance, f = registerCallback, d =
 * logInWithReadPermissions: the login ends cancelled unless a test has signed an account in
 * (signInAs), then it succeeds with that account's token.
 */
package e.f.j0;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public final class r {
    private static final r INSTANCE = new r();
    private static final Map<String, JSONObject> PROFILES = new HashMap<>();
    private static String signedIn;

    private e.f.h callback;

    private r() {
    }

    /** Test hook: the next logins answer with this account (token and its profile). */
    public static synchronized void signInAs(String token, String id, String name, String email) {
        JSONObject profile = new JSONObject();
        try {
            profile.put("id", id);
            profile.put("name", name);
            profile.put("email", email);
        } catch (JSONException ignored) {
            // the keys are fixed strings
        }
        PROFILES.put(token, profile);
        signedIn = token;
    }

    /** Test hook: no account signed in. */
    public static synchronized void signOut() {
        signedIn = null;
    }

    public static synchronized JSONObject profileFor(String token) {
        return PROFILES.get(token);
    }

    public static r a() {
        return INSTANCE;
    }

    public void f(e.f.f_2 callbackManager, e.f.h callback) {
        this.callback = callback;
    }

    public void d(Object fragment, Collection<String> permissions) {
        final e.f.h target = callback;
        final String token;
        synchronized (r.class) {
            token = signedIn;
        }
        if (target == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (token != null) {
                target.a(new v_2(new e.f.a(token)));
            } else {
                target.b();
            }
        });
    }
}
