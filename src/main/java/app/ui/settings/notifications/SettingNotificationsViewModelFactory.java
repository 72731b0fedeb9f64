/*
 * Builds a SettingNotificationsViewModel from a UserSession and the handle field of the b0_2
 * passed to a. The UserSession comes from the provider on each call to a, not once at
 * construction.
 */
package app.ui.settings.notifications;

import app.data.repository2.UserSession;

import net.zalrenor.app.presentation.settings.notifications.SettingNotificationsViewModel;

import w.t.b0_2;
import w.t.g0_2;

public final class SettingNotificationsViewModelFactory implements w.q.a.b {
    public final a0.a.a<UserSession> repositoryProvider;

    public SettingNotificationsViewModelFactory(a0.a.a<UserSession> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }
    @Override
    public g0_2 a(b0_2 savedStateHandle) {
        UserSession repository = this.repositoryProvider.get();
        return new SettingNotificationsViewModel(repository, savedStateHandle.handle);
    }
}
