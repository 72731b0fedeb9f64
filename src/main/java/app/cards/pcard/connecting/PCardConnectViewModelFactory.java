/*
 * Assisted factory that builds a new PCardConnectViewModel on each create call. It pairs a
 * Navigator taken from the provider at that moment with the given SavedStateHandle.
 */
package app.cards.pcard.connecting;

import net.zalrenor.app.presentation.cards.pcard.connecting.PCardConnectViewModel;

import app.navigation.Navigator;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import javax.inject.Provider;

public final class PCardConnectViewModelFactory implements ViewModelAssistedFactory {
    public final Provider<Navigator> provider;

    @Override
    public ViewModel create(SavedStateHandle handle) {
        return new PCardConnectViewModel(provider.get(), handle);
    }

    public PCardConnectViewModelFactory(Provider<Navigator> provider) {
        this.provider = provider;
    }
}
