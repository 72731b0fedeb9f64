/*
 * Builds BCardDetailTasksViewModel for the AndroidX Hilt assisted factory, taking a TaskManager
 * from the injected provider and passing the SavedStateHandle through.
 */
package app.cards.bcard.tasks;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.data.repository.task.TaskManager;

import javax.inject.Provider;

import net.zalrenor.app.presentation.cards.bcard.detail.tasks.BCardDetailTasksViewModel;

public final class BCardDetailTasksViewModelFactory implements ViewModelAssistedFactory {
    public final Provider<TaskManager> repositoryProvider;

    @Override
    public ViewModel create(SavedStateHandle extras) {
        // Each call makes a new view model and asks the provider again; whether the manager is
        // shared depends on how the provider is bound.
        return new BCardDetailTasksViewModel(this.repositoryProvider.get(), extras);
    }

    public BCardDetailTasksViewModelFactory(Provider<TaskManager> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }
}
