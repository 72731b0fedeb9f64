/*
 * com.facebook.GraphRequest under the name R8 gave it (Facebook sign-in stand-in; Facebook's Graph
 * API can't be reached here). m = newMeRequest(token, callback), f = parameters, e = executeAsync:
 * answers with the profile that the signed-in account (see e.f.j0.r) holds, or with an error.
 */
package e.f;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

public final class r {
    /** GraphRequest.GraphJSONObjectCallback: a = onCompleted(object, response) */
    public interface e_2 {
        void a(JSONObject object, v_2 response);
    }

    private final a token;
    private final e_2 callback;
    public Bundle f;

    private r(a token, e_2 callback) {
        this.token = token;
        this.callback = callback;
    }

    public static r m(a token, e_2 callback) {
        return new r(token, callback);
    }

    /** executeAsync: answers on the main thread. */
    public void e() {
        new Handler(Looper.getMainLooper()).post(() -> {
            JSONObject profile = token != null ? e.f.j0.r.profileFor(token.k) : null;
            if (profile == null) {
                callback.a(null, new v_2(new m("An active access token must be used to query information about the current user.")));
                return;
            }
            JSONObject answer = new JSONObject();
            String fields = f != null ? f.getString("fields") : null;
            try {
                for (String field : (fields != null ? fields : "id,name").split(",")) {
                    if (profile.has(field.trim())) {
                        answer.put(field.trim(), profile.get(field.trim()));
                    }
                }
                answer.put("id", profile.opt("id"));
            } catch (JSONException ex) {
                callback.a(null, new v_2(new m(ex.getMessage())));
                return;
            }
            callback.a(answer, new v_2(null));
        });
    }
}
