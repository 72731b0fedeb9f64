/*
 * Tells the list diffing which SavedTask rows are the same task and whether a row's shown data
 * changed, so only affected rows are rebound.
 */
package app.presentation.bcard.detail.tasks.adapter;

import androidx.recyclerview.widget.DiffUtil;

import b0.r.c.k;

import net.zalrenor.app.domain.models.SavedTask;

public final class TaskDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public boolean areContentsTheSame(Object oldObject, Object newObject) {
        SavedTask old = (SavedTask) oldObject;
        SavedTask updated = (SavedTask) newObject;
        k.e(old, "oldItem");
        k.e(updated, "newItem");
        // Content goes through k.a, while status and start are compared with ==; any one differing
        // marks the row changed.
        return k.a(old.getContent(), updated.getContent()) && old.getStatus() == updated.getStatus() && old.getStart() == updated.getStart();
    }

    @Override
    public boolean areItemsTheSame(Object oldObject, Object newObject) {
        SavedTask old = (SavedTask) oldObject;
        SavedTask updated = (SavedTask) newObject;
        k.e(old, "oldItem");
        k.e(updated, "newItem");
        // Identity rests on localId alone, so a task edited under the same id is rebound in place
        // rather than removed and reinserted.
        return old.getLocalId() == updated.getLocalId();
    }
}
