/*
 * Click listener for one notification row: it holds the listener and the record bound to that row,
 * and passes that record to onNotificationReceived on each click.
 */
package app.notifications.adapter;

import android.view.View;

import app.notifications.coroutines.NotificationListener;

import net.zalrenor.app.data.models.NotificationSchema;

public final class NotificationClickListener implements View.OnClickListener {
    public final NotificationListener interactor;
    public final NotificationSchema item;

    public NotificationClickListener(NotificationListener interactor, NotificationSchema item) {
        this.interactor = interactor;
        this.item = item;
    }

    @Override
    public final void onClick(View v) {
        interactor.onNotificationReceived(item);
    }
}
