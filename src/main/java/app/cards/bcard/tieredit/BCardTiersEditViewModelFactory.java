/*
 * Builds a BCardTiersEditViewModel from three providers, holding a Navigator, a FetchACardUseCase
 * and an UpdateACardUseCase. The providers are stored at construction and read only when a is
 * called.
 */
package app.cards.bcard.tieredit;

import app.navigation.Navigator;
import app.domain.usecase.card.FetchACardUseCase;
import app.domain.usecase.card.UpdateACardUseCase;

import net.zalrenor.app.presentation.cards.bcard.tieredit.BCardTiersEditViewModel;

import w.t.b0_2;
import w.t.g0_2;

public final class BCardTiersEditViewModelFactory implements w.q.a.b {
  public final a0.a.a<Navigator> appProvider;

  public final a0.a.a<FetchACardUseCase> cardRepositoryProvider;

  public final a0.a.a<UpdateACardUseCase> tierRepositoryProvider;

  public BCardTiersEditViewModelFactory(a0.a.a<Navigator> appProvider,
      a0.a.a<FetchACardUseCase> cardRepositoryProvider, a0.a.a<UpdateACardUseCase> tierRepositoryProvider) {
    this.appProvider = appProvider;
    this.cardRepositoryProvider = cardRepositoryProvider;
    this.tierRepositoryProvider = tierRepositoryProvider;
  }


  @Override
  public g0_2 a(b0_2 savedStateHandle) {
    // The savedStateHandle argument is ignored. get() is called on each provider every time a view
    // model is created, so each instance receives whatever the providers return at that moment.
    return new BCardTiersEditViewModel(appProvider.get(), cardRepositoryProvider.get(), tierRepositoryProvider.get());
  }
}
