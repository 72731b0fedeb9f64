package app.presentation.bcard.detail.tasks.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import b0.r.c.k;

/**
 * Bare holder for a task row; TaskListAdapter.h binds the views from itemView on every bind
 * instead of caching them here.
 */
public final class TaskViewHolder extends RecyclerView.ViewHolder {
    public TaskViewHolder(View itemView) {
        super(itemView);
        k.e(itemView, "itemView");
    }
}
