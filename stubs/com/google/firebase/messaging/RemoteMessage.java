/*
 * Stand-in for com.google.firebase.messaging.RemoteMessage (firebase-messaging): a push message as
 * its intent extras carry it; getData gives the sender's key/value pairs, without the keys that
 * Firebase itself adds (google.*, gcm.*, from, message_type, collapse_key).
 */
package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

/**
 * Offers only getData. The real class also has getters such as getFrom, getMessageId and
 * getNotification.
 */
public final class RemoteMessage {
    private final Bundle bundle;

    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle != null ? new Bundle(bundle) : new Bundle();
    }

    public Map<String, String> getData() {
        Map<String, String> data = new HashMap<>();
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            if (value instanceof String && !key.startsWith("google.") && !key.startsWith("gcm.")
                    && !key.equals("from") && !key.equals("message_type") && !key.equals("collapse_key")) {
                data.put(key, (String) value);
            }
        }
        return data;
    }
}
