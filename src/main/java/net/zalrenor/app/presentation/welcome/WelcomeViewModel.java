/*
 * View model for the welcome screen that only keeps the Navigator it receives; the
 * SavedStateHandle argument is accepted but not stored.
 */
package net.zalrenor.app.presentation.welcome;

import androidx.lifecycle.SavedStateHandle;

import app.navigation.Navigator;
import app.navigation.base.BaseViewModel;

public final class WelcomeViewModel extends BaseViewModel {

    public final Navigator navigator;

    public WelcomeViewModel(Navigator navigator, SavedStateHandle savedStateHandle) {
        super();
        this.navigator = navigator;
    }
}
