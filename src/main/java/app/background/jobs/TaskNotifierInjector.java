/*
 * Called once from BaseTaskNotifierService.onCreate with the TaskNotifierService instance.
 */
package app.background.jobs;

import net.zalrenor.app.presentation.background.services.TaskNotifierService;

public interface TaskNotifierInjector {
    void inject(TaskNotifierService taskNotifierService);
}
