/*
 * Plain view holder; the adapter looks up its child views on each bind.
 */
package app.notifications.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class NotificationViewHolder extends RecyclerView.ViewHolder {
    public NotificationViewHolder(View itemView) {
        super(itemView);
    }
}
