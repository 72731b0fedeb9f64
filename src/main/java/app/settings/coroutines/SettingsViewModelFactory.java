/*
 * Assisted factory that builds a SettingsViewModel from three injected providers. It reads each
 * provider on every create call, so each new view model gets whatever instance the provider hands
 * out at that moment.
 */
package app.settings.coroutines;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import app.navigation.Navigator;
import app.domain.usecase.users.DeleteProfileUseCase;
import app.domain.usecase.users.LogoutUseCase;

import javax.inject.Provider;

import net.zalrenor.app.presentation.settings.SettingsViewModel;

public final class SettingsViewModelFactory implements ViewModelAssistedFactory<SettingsViewModel> {
  public final Provider<Navigator> appRepositoryProvider;
  public final Provider<DeleteProfileUseCase> settingsRepositoryProvider;
  public final Provider<LogoutUseCase> settingsUseCaseProvider;

  public SettingsViewModelFactory(
      Provider<Navigator> appRepositoryProvider,
      Provider<DeleteProfileUseCase> settingsRepositoryProvider,
      Provider<LogoutUseCase> settingsUseCaseProvider) {
    this.appRepositoryProvider = appRepositoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.settingsUseCaseProvider = settingsUseCaseProvider;
  }

  @Override
  public SettingsViewModel create(SavedStateHandle handle) {
    // Arguments go in constructor order: navigator, delete-profile use case, logout use case. The
    // SavedStateHandle is not passed on.
    return new SettingsViewModel(
        appRepositoryProvider.get(),
        settingsRepositoryProvider.get(),
        settingsUseCaseProvider.get());
  }
}
