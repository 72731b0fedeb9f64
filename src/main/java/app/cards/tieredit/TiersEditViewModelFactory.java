/*
 * Builds a TiersEditViewModel on each call to a(). For every new view model, it takes one instance
 * each of the card repository, navigator, context and update use case from the four providers. The
 * providers are supplied in the constructor and kept in final fields.
 */
package app.cards.tieredit;

import android.content.Context;

import app.navigation.Navigator;
import app.data.repository2.CardRepository;
import app.domain.usecase.card.UpdateACardUseCase;

import net.zalrenor.app.presentation.cards.pcard.tieredit.TiersEditViewModel;

import w.t.b0_2;
import w.t.g0_2;

public final class TiersEditViewModelFactory implements w.q.a.b {
    public final a0.a.a<CardRepository> repositoryProvider;
    public final a0.a.a<Navigator> appProvider;
    public final a0.a.a<Context> contextProvider;
    public final a0.a.a<UpdateACardUseCase> useCaseProvider;

    public TiersEditViewModelFactory(
        a0.a.a<CardRepository> repositoryProvider,
        a0.a.a<Navigator> appProvider,
        a0.a.a<Context> contextProvider,
        a0.a.a<UpdateACardUseCase> useCaseProvider
    ) {
        this.repositoryProvider = repositoryProvider;
        this.appProvider = appProvider;
        this.contextProvider = contextProvider;
        this.useCaseProvider = useCaseProvider;
    }

    @Override
    public g0_2 a(b0_2 handle) {
        CardRepository repository = this.repositoryProvider.get();
        Navigator app = this.appProvider.get();
        Context context = this.contextProvider.get();
        UpdateACardUseCase updateACard = this.useCaseProvider.get();
        return new TiersEditViewModel(repository, app, context, updateACard);
    }
}
