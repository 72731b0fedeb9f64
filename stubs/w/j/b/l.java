/*
 * androidx.core.app.NotificationCompat.Builder under the name R8 gave it: extends the real builder;
 * e = setContentTitle, d = setContentText, c = setAutoCancel, g = setStyle, a = build.
 */
package w.j.b;

import android.app.Notification;
import android.content.Context;

import androidx.core.app.NotificationCompat;

public class l extends NotificationCompat.Builder {

    public l(Context context, String channelId) {
        super(context, channelId);
    }

    /** setContentTitle */
    public l e(CharSequence title) {
        setContentTitle(title);
        return this;
    }

    /** setContentText */
    public l d(CharSequence text) {
        setContentText(text);
        return this;
    }

    /** setAutoCancel */
    public l c(boolean autoCancel) {
        setAutoCancel(autoCancel);
        return this;
    }

    /** setStyle */
    public l g(NotificationCompat.Style style) {
        setStyle(style);
        return this;
    }

    /** build */
    public Notification a() {
        return build();
    }
}
