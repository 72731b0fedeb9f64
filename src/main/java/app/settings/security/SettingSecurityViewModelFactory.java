/*
 * Assisted factory that builds a SettingSecurityViewModel from two providers, a context and a
 * change-password use case, fetching both afresh on every create call.
 */
package app.settings.security;

import android.content.Context;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import app.domain.usecase.users.ChangePasswordUseCase;

import javax.inject.Provider;

import net.zalrenor.app.presentation.settings.security.SettingSecurityViewModel;

public final class SettingSecurityViewModelFactory implements ViewModelAssistedFactory<SettingSecurityViewModel> {
  public final Provider<Context> contextProvider;
  public final Provider<ChangePasswordUseCase> securityRepositoryProvider;

  public SettingSecurityViewModelFactory(
      Provider<Context> contextProvider,
      Provider<ChangePasswordUseCase> securityRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.securityRepositoryProvider = securityRepositoryProvider;
  }

  @Override
  public SettingSecurityViewModel create(SavedStateHandle handle) {
    // The context comes first and the use case second, matching the view model's constructor; the
    // SavedStateHandle is ignored.
    return new SettingSecurityViewModel(
        contextProvider.get(),
        securityRepositoryProvider.get());
  }
}
