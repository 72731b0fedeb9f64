/*
 * Declares the callback through which a NotificationSchema is handed to a listener such as
 * NotificationsFragment.
 */
package app.notifications.coroutines;

import net.zalrenor.app.data.models.NotificationSchema;

public interface NotificationListener {
    void onNotificationReceived(NotificationSchema notification);
}
