/*
 * Sends a click on a saved task to the TaskInteractor owner: kind 0 calls editTask and kind 1
 * calls deleteTask with the task.
 */
package unnamed;

import android.view.View;

import app.presentation.bcard.detail.tasks.adapter.TaskInteractor;
import net.zalrenor.app.domain.models.SavedTask;

public final class TaskClickListener implements View.OnClickListener {
    public final int kind;
    public final Object task;
    public final Object owner;

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                ((TaskInteractor) owner).editTask((SavedTask) task);
                return;
            case 1:
                ((TaskInteractor) owner).deleteTask((SavedTask) task);
                return;
            default:
                throw null;
        }
    }

    /**
     * Arguments come as kind, owner, task; both objects are cast only when the view is clicked.
     */
    public TaskClickListener(int kind, Object owner, Object task) {
        this.kind = kind;
        this.owner = owner;
        this.task = task;
    }
}
