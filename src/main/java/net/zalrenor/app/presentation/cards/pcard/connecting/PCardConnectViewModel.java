/*
 * View model for the personal-card connecting screen, whose only state is the navigator passed to
 * its constructor.
 */
package net.zalrenor.app.presentation.cards.pcard.connecting;

import androidx.lifecycle.SavedStateHandle;

import app.navigation.Navigator;
import app.navigation.base.BaseViewModel;

public final class PCardConnectViewModel extends BaseViewModel {

    public final Navigator navigator;

    public PCardConnectViewModel(final Navigator navigator, final SavedStateHandle savedStateHandle) {
        this.navigator = navigator;
    }
}
