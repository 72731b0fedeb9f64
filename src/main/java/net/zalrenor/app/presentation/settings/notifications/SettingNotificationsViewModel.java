/*
 * Gives the notification settings screen access to the user session. The SavedStateHandle argument
 * is accepted but not kept.
 */
package net.zalrenor.app.presentation.settings.notifications;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;

import app.navigation.base.BaseViewModel;
import app.data.repository2.UserSession;

public final class SettingNotificationsViewModel extends BaseViewModel {

    public final UserSession userRepository;

    public SettingNotificationsViewModel(
        @NonNull UserSession userRepository,
        @NonNull SavedStateHandle savedStateHandle) {
        this.userRepository = userRepository;
    }
}
