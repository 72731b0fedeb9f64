/*
 * Creates a BCardPreviewViewModel from four providers, calling get on each one every time a runs.
 */
package app.cards.bcard.preview;

import app.data.repository2.CardRepository;
import app.domain.usecase.card.CreateACardUseCase;
import app.domain.usecase.card.UpdateACardUseCase;
import app.navigation.Navigator;

import net.zalrenor.app.presentation.cards.bcard.preview.BCardPreviewViewModel;

import w.t.b0_2;
import w.t.g0_2;

public final class BCardPreviewViewModelFactory implements w.q.a.b {
    /**
     * The field names do not follow the provided types: sessionStore supplies the CardRepository,
     * dataRepository the Navigator, cardUseCase the UpdateACardUseCase and localStore the
     * CreateACardUseCase. The call in a passes them in that order, so keep it aligned when
     * editing.
     */
    public final a0.a.a<CardRepository> sessionStore;
    public final a0.a.a<Navigator> dataRepository;
    public final a0.a.a<UpdateACardUseCase> cardUseCase;
    public final a0.a.a<CreateACardUseCase> localStore;

    @Override
    public g0_2 a(b0_2 handle) {
        return new BCardPreviewViewModel(sessionStore.get(), dataRepository.get(), cardUseCase.get(), localStore.get());
    }

    public BCardPreviewViewModelFactory(a0.a.a<CardRepository> sessionStore, a0.a.a<Navigator> dataRepository,
                                        a0.a.a<UpdateACardUseCase> cardUseCase, a0.a.a<CreateACardUseCase> localStore) {
        this.sessionStore = sessionStore;
        this.dataRepository = dataRepository;
        this.cardUseCase = cardUseCase;
        this.localStore = localStore;
    }
}
