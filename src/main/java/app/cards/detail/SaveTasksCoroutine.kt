/*
 * Wraps the whole task list in the use case's Params and suspends until
 * saveTasksToLocalDatabaseUseCase.execute returns; fetchTasks launches it.
 */
package app.cards.detail

import app.domain.usecase.task.SaveTasksToLocalDatabaseUseCase
import net.zalrenor.app.domain.models.Task
import net.zalrenor.app.presentation.cards.pcard.detail.PersonalContactDetailViewModel

internal suspend fun PersonalContactDetailViewModel.saveTasks(tasks: List<Task>) {
    saveTasksToLocalDatabaseUseCase.execute(SaveTasksToLocalDatabaseUseCase.Params(tasks))
}
