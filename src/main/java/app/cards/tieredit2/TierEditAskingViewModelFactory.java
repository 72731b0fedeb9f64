/*
 * Hilt assisted factory that builds a TierEditAskingViewModel on each create call, from the
 * navigator its provider returns and the saved-state handle supplied by the lifecycle library.
 */
package app.cards.tieredit2;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.navigation.Navigator;

import javax.inject.Provider;

import net.zalrenor.app.presentation.cards.common.tiereditasking.TierEditAskingViewModel;

/**
 * Creates {@link TierEditAskingViewModel} instances from the injected navigator and the
 * saved state handle.
 */
public final class TierEditAskingViewModelFactory implements ViewModelAssistedFactory {

    public final Provider<Navigator> repositoryProvider;

    public TierEditAskingViewModelFactory(Provider<Navigator> provider) {
        this.repositoryProvider = provider;
    }

    @Override
    public final ViewModel create(SavedStateHandle savedStateHandle) {
        // The handle is passed straight through, so each view model receives the saved state for
        // its own owner.
        return new TierEditAskingViewModel(this.repositoryProvider.get(), savedStateHandle);
    }
}
