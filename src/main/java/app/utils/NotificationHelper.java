/*
 * Sets up the app's notification channels when constructed and builds notifications for a given
 * channel. On Android 8.0 and later, the constructor registers three channels with sonification
 * audio attributes and bundled sounds. buildNotification falls back to the app name for a missing
 * title and adds a picture style when a bitmap is given. The static sound URIs are set during
 * class initialisation, before the constructor reads them.
 */
package app.utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;

import b0.r.c.k;

import com.karumi.dexter.R;

import w.j.b.j;
import w.j.b.l;

public final class NotificationHelper {

    public final Context context;
    public final NotificationManager notificationManager;

    public NotificationHelper(Context context, NotificationManager notificationManager) {
        k.e(context, "context");
        k.e(notificationManager, "notificationManager");
        this.context = context;
        this.notificationManager = notificationManager;
        // Channels exist only from API 26. On older devices, sound and importance come only from
        // whatever the builder sets.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            AudioAttributes audioAttributes = (new AudioAttributes.Builder())
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                    .build();
            k.d(audioAttributes, "AudioAttributes.Builder(\u2026ICATION)\n        .build()");

            // Android keeps the sound and importance of a channel ID that already exists, so
            // changing these values does not reach installs that have created the channel.
            NotificationChannel appChannel
                    = new NotificationChannel("AppChannel", "App status",
                    NotificationManager.IMPORTANCE_LOW);
            appChannel.setSound(NotificationHelper.TRILL_SOUND_URI, audioAttributes);
            notificationManager.createNotificationChannel(appChannel);

            NotificationChannel taskReminderChannel
                    = new NotificationChannel("TaskReminderChannel", "Task reminder", NotificationManager.IMPORTANCE_HIGH);
            taskReminderChannel.setSound(NotificationHelper.TRILL_SOUND_URI, audioAttributes);
            notificationManager.createNotificationChannel(taskReminderChannel);

            // Contact receiving uses the clink sound, while the other two channels use trill.
            NotificationChannel contactReceiveChannel
                    = new NotificationChannel("ContactReceiveChannel", "Contact receiving", NotificationManager.IMPORTANCE_HIGH);
            contactReceiveChannel.setSound(NotificationHelper.CLINK_SOUND_URI, audioAttributes);
            notificationManager.createNotificationChannel(contactReceiveChannel);
        }
    }

    public final Notification buildNotification(String title, String message, String channelId,
                                                PendingIntent actionIntent, int smallIconDrawable,
                                                Bitmap largeIconBitmap) {
        // Only channelId is required. Title, message, intent and bitmap may each be null.
        k.e(channelId, "channelId");

        l builder = new l(this.context, channelId);
        builder.setSmallIcon(smallIconDrawable);
        if (title == null) {
            // A null title is replaced with the app name, so every notification shows a title.
            title = this.context.getString(R.string.app_name);
            k.d(title, "context.getString(R.string.app_name)");
        }
        builder.e(title);

        if (message != null) {
            builder.d(message);
        }

        builder.setChannelId(channelId);
        // Without an action intent, tapping the notification opens nothing.
        if (actionIntent != null) {
            builder.setContentIntent(actionIntent);
        }

        builder.c(true);

        if (largeIconBitmap != null) {
            // The large bitmap is shown through the style's bigPicture, not as the small icon.
            j style = new j();
            style.bigPicture(largeIconBitmap);
            builder.g(style);
        }

        Notification notification = builder.a();
        k.d(notification, "builder.build()");
        return notification;
    }

    // Sound URIs of the raw resources trill, clink and ping.
    static {
        // These finals are declared below, but Java allows a static block to assign them by simple
        // name. They are set when the class initialises.
        Uri parse = Uri.parse("android.resource://app.meltador.android/2131755049");
        k.d(parse, "Uri.parse(\"android.resou\u2026N_ID + \"/\" + R.raw.trill)");
        TRILL_SOUND_URI = parse;

        Uri parse2 = Uri.parse("android.resource://app.meltador.android/2131755046");
        k.d(parse2, "Uri.parse(\"android.resou\u2026N_ID + \"/\" + R.raw.clink)");
        CLINK_SOUND_URI = parse2;

        Uri parse3 = Uri.parse("android.resource://app.meltador.android/2131755048");
        k.d(parse3, "Uri.parse(\"android.resou\u2026ON_ID + \"/\" + R.raw.ping)");
        PING_SOUND_URI = parse3;
    }

    public static final NotificationHelper INSTANCE = null;

    public static final Uri TRILL_SOUND_URI;
    public static final Uri CLINK_SOUND_URI;
    public static final Uri PING_SOUND_URI;
}
