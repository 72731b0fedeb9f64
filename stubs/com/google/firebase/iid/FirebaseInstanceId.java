/*
 * Stand-in for Firebase Instance ID (com.google.firebase.iid.FirebaseInstanceId, firebase-iid):
 * Firebase can't be reached here, so no push token comes from its servers. The token is the one a
 * test or run hands it (setToken); getInstanceId answers with it as a completed task, and with no
 * token set fails as the real one does when the service is not available.
 */
package com.google.firebase.iid;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.IOException;

public class FirebaseInstanceId {
    private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();
    private static String token;

    private FirebaseInstanceId() {
    }

    public static FirebaseInstanceId getInstance() {
        return INSTANCE;
    }

    /** Test hook: the push token Firebase gives this device from now on (null: none). */
    public static synchronized void setToken(String newToken) {
        token = newToken;
    }

    public Task<InstanceIdResult> getInstanceId() {
        final String current;
        synchronized (FirebaseInstanceId.class) {
            current = token;
        }
        if (current == null) {
            return Tasks.forException(new IOException("SERVICE_NOT_AVAILABLE"));
        }
        // The result carries only the token.
        return Tasks.<InstanceIdResult>forResult(new InstanceIdResult() {
            @Override
            public String getToken() {
                return current;
            }
        });
    }
}
