/*
 * Builds a MyBCardsViewModel from three providers, calling get on each one every time a runs, so
 * each new view model receives whatever instances the providers hand out at that moment.
 */
package app.cards.bcard.mybcards;

import app.domain.usecase.card.FetchCardBalanceUseCase;
import app.domain.usecase.card.SendMeACardUseCase;
import app.navigation.Navigator;

import net.zalrenor.app.presentation.cards.bcard.mybcards.MyBCardsViewModel;

import w.t.b0_2;
import w.t.g0_2;

public final class MyBCardsViewModelFactory implements w.q.a.b {
    /**
     * The field names do not follow the types they provide: this one supplies the Navigator, the
     * next the SendMeACardUseCase, and the last the FetchCardBalanceUseCase, matching the
     * constructor argument order.
     */
    public final a0.a.a<Navigator> dataRepository;
    public final a0.a.a<SendMeACardUseCase> userRepository;
    public final a0.a.a<FetchCardBalanceUseCase> cardUseCase;

    @Override
    public g0_2 a(b0_2 handle) {
        return new MyBCardsViewModel(dataRepository.get(), userRepository.get(), cardUseCase.get());
    }

    public MyBCardsViewModelFactory(a0.a.a<Navigator> dataRepository, a0.a.a<SendMeACardUseCase> userRepository,
                                    a0.a.a<FetchCardBalanceUseCase> cardUseCase) {
        this.dataRepository = dataRepository;
        this.userRepository = userRepository;
        this.cardUseCase = cardUseCase;
    }
}
