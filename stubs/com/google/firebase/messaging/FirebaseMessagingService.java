/*
 * Stand-in for com.google.firebase.messaging.FirebaseMessagingService (firebase-messaging):
 * Firebase can't be reached here, so messages come only as a test or run hands them: the service
 * started with an intent whose extras are the message (the action Firebase delivers with,
 * com.google.android.c2dm.intent.RECEIVE, or MESSAGING_EVENT) calls onMessageReceived with it;
 * with the action com.google.firebase.messaging.NEW_TOKEN and the extra "token", onNewToken.
 */
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {
    static final String ACTION_RECEIVE = "com.google.android.c2dm.intent.RECEIVE";
    static final String ACTION_MESSAGING_EVENT = "com.google.firebase.MESSAGING_EVENT";
    static final String ACTION_NEW_TOKEN = "com.google.firebase.messaging.NEW_TOKEN";

    public void onMessageReceived(RemoteMessage message) {
    }

    public void onNewToken(String token) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            if (ACTION_NEW_TOKEN.equals(intent.getAction())) {
                onNewToken(intent.getStringExtra("token"));
            } else if (ACTION_RECEIVE.equals(intent.getAction())
                    || ACTION_MESSAGING_EVENT.equals(intent.getAction())) {
                // Every receive intent reaches onMessageReceived here, whatever its message_type.
                // The real service sends deleted-message and send notices to onDeletedMessages and
                // onMessageSent instead.
                onMessageReceived(new RemoteMessage(intent.getExtras()));
            }
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }
}
