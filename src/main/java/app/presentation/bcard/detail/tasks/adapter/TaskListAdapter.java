/*
 * Shows SavedTask rows in a paged list. i inflates viewholder_task into a TaskViewHolder, and h
 * binds each loaded item: the formatted start time, the content, and controls that depend on
 * status. TaskDiffCallback decides which rows change. Edit and delete taps go to the
 * TaskInteractor through TaskClickListener, tagged 0 for the edit button and 1 for the delete
 * button.
 */
package app.presentation.bcard.detail.tasks.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ViewholderNoteBinding;

import app.meltador.android.R;

import b0.r.c.k;

import net.zalrenor.app.domain.models.SavedTask;
import net.zalrenor.app.domain.models.enums.SavedItemStatus;

import unnamed.TaskClickListener;

import w.y.g1;

public final class TaskListAdapter extends g1 {
    public final boolean hideSeparator;
    public final TaskInteractor taskInteractor;

    public TaskListAdapter(TaskInteractor taskInteractor, boolean hideSeparator, int mask) {
        super(new TaskDiffCallback(), null, null, 6);
        k.e(taskInteractor, "taskInteractor");
        // Bit 2 of the mask means hideSeparator was left at its default, false
        boolean separatorHidden = (mask & 2) != 0 ? false : hideSeparator;
        this.taskInteractor = taskInteractor;
        this.hideSeparator = separatorHidden;
    }

    @Override
    public RecyclerView.ViewHolder i(ViewGroup parent, int viewType) {
        View view = e.d.c.a.a.I(parent, "parent", R.layout.viewholder_task, parent, false);
        k.d(view, "view");
        return new TaskViewHolder(view);
    }

    @Override
    public void h(RecyclerView.ViewHolder holder, int position) {
        TaskViewHolder taskHolder = (TaskViewHolder) holder;
        k.e(taskHolder, "holder");
        // When p returns null the row is not bound and keeps whatever it last showed.
        SavedTask item = (SavedTask)this.p(position);
        if (item != null) {
            TaskInteractor taskInteractor = this.taskInteractor;
            boolean hideSeparator = this.hideSeparator;
            k.e(item, "item");
            k.e(taskInteractor, "taskInteractor");
            ViewholderNoteBinding views = ViewholderNoteBinding.bind(taskHolder.itemView);
            k.d(views, "ViewholderNoteBinding.bind(itemView)");
            TextView tvTime = views.tvTime;
            k.d(tvTime, "views.tvTime");
            tvTime.setText(e.q.a.a.T0(item.getStart()));
            TextView tvContent = views.tvContent;
            k.d(tvContent, "views.tvContent");
            tvContent.setText(item.getContent());
            View tvPending = views.tvPending;
            k.d(tvPending, "views.tvPending");
            // The pending marker appears only for LOCAL__SAVED status.
            tvPending.setVisibility(item.getStatus() == SavedItemStatus.LOCAL__SAVED.getStatus() ? View.VISIBLE : View.GONE);
            View btnDelete = views.btnDelete;
            k.d(btnDelete, "views.btnDelete");
            int status = item.getStatus();
            SavedItemStatus synced = SavedItemStatus.ONLINE__SYNCED;
            // Delete and edit are both tied to ONLINE__SYNCED, so a task in any other status
            // offers neither button.
            btnDelete.setVisibility(status == synced.getStatus() ? View.VISIBLE : View.GONE);
            View btnEdit = views.btnEdit;
            k.d(btnEdit, "views.btnEdit");
            btnEdit.setVisibility(item.getStatus() == synced.getStatus() ? View.VISIBLE : View.GONE);
            View vSeparator = views.vSeparator;
            k.d(vSeparator, "views.vSeparator");
            // Set on every bind because a recycled view may come from an adapter state with a
            // different visibility.
            vSeparator.setVisibility(!hideSeparator ? View.VISIBLE : View.GONE);
            // Listeners are replaced on each bind so that a recycled view acts on the item it now
            // shows.
            views.btnEdit.setOnClickListener(new TaskClickListener(0, taskInteractor, item));
            views.btnDelete.setOnClickListener(new TaskClickListener(1, taskInteractor, item));
        }

    }

    /**
     * Two-argument form with no mask, so hideSeparator is used as given.
     */
    public TaskListAdapter(TaskInteractor taskInteractor, boolean hideSeparator) {
        super(new TaskDiffCallback(), null, null, 6);
        k.e(taskInteractor, "taskInteractor");
        this.taskInteractor = taskInteractor;
        this.hideSeparator = hideSeparator;
    }
}
