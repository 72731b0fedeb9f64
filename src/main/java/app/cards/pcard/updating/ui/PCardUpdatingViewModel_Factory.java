/*
 * Builds PCardUpdatingViewModel instances from six injected providers: navigator, input validator,
 * context, a media upload use case, a use case fetching the user's own cards and one deleting a
 * card. a() asks each provider for a value per view model and passes them in constructor order.
 */
package app.cards.pcard.updating.ui;

import android.content.Context;

import app.domain.usecase.card.DeleteACardUseCase;
import app.domain.usecase.card.FetchMyOwnCardsUseCase;
import app.domain.usecase.users.UploadMediaUseCase;
import app.navigation.Navigator;
import app.utils.InputValidator;

import net.zalrenor.app.presentation.cards.pcard.updating.PCardUpdatingViewModel;

import w.q.a.b;
import w.t.b0_2;
import w.t.g0_2;

public final class PCardUpdatingViewModel_Factory implements b {
  public final a0.a.a<Navigator> navigatorProvider;

  /**
   * Despite its name, this supplies the InputValidator.
   */
  public final a0.a.a<InputValidator> cardRepositoryProvider;

  public final a0.a.a<Context> contextProvider;

  public final a0.a.a<UploadMediaUseCase> useCaseProvider;

  public final a0.a.a<FetchMyOwnCardsUseCase> fetchProvider;

  /**
   * Despite its name, this supplies the card-deleting use case.
   */
  public final a0.a.a<DeleteACardUseCase> updateProvider;

  public PCardUpdatingViewModel_Factory(a0.a.a<Navigator> navigatorProvider,
      a0.a.a<InputValidator> cardRepositoryProvider, a0.a.a<Context> contextProvider,
      a0.a.a<UploadMediaUseCase> useCaseProvider,
      a0.a.a<FetchMyOwnCardsUseCase> fetchProvider,
      a0.a.a<DeleteACardUseCase> updateProvider) {
    this.navigatorProvider = navigatorProvider;
    this.cardRepositoryProvider = cardRepositoryProvider;
    this.contextProvider = contextProvider;
    this.useCaseProvider = useCaseProvider;
    this.fetchProvider = fetchProvider;
    this.updateProvider = updateProvider;
  }

  @Override
  public g0_2 a(b0_2 handle) {
    return new PCardUpdatingViewModel(navigatorProvider.get(), cardRepositoryProvider.get(), contextProvider.get(), useCaseProvider.get(), fetchProvider.get(), updateProvider.get());
  }
}
