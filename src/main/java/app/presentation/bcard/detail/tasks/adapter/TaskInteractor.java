/*
 * Callbacks the task rows raise from their edit and delete buttons; TaskListAdapter wires them up
 * through TaskClickListener.
 */
package app.presentation.bcard.detail.tasks.adapter;

import net.zalrenor.app.domain.models.SavedTask;

public interface TaskInteractor {
    void editTask(SavedTask item);

    void deleteTask(SavedTask item);
}
