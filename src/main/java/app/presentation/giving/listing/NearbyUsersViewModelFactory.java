/*
 * Builds a NearbyUsersViewModel from four providers held as fields, which supply a Navigator, a
 * nearby-cards fetch use case, a card search use case and a card relation fetch use case.
 */
package app.presentation.giving.listing;

import a0.a.a;

import app.navigation.Navigator;
import app.domain.usecase.card.FetchACardRelationUseCase;
import app.domain.usecase.card.FetchNearbyCardsUseCase;
import app.domain.usecase.card.SearchCardsUseCase;

import net.zalrenor.app.presentation.giving.listing.NearbyUsersViewModel;

import w.q.a.b;
import w.t.b0_2;
import w.t.g0_2;

/**
 * A factory class for instantiating a ViewModel instance.
 */
public final class NearbyUsersViewModelFactory implements b {

  public final a<Navigator> userProvider;

  public final a<FetchNearbyCardsUseCase> userLocationProvider;

  public final a<SearchCardsUseCase> cardRepositoryProvider;

  public final a<FetchACardRelationUseCase> nearbyProvider;

  public NearbyUsersViewModelFactory(a<Navigator> userProvider,
      a<FetchNearbyCardsUseCase> userLocationProvider,
      a<SearchCardsUseCase> cardRepositoryProvider,
      a<FetchACardRelationUseCase> nearbyProvider) {
    this.userProvider = userProvider;
    this.userLocationProvider = userLocationProvider;
    this.cardRepositoryProvider = cardRepositoryProvider;
    this.nearbyProvider = nearbyProvider;
  }

  @Override
  public g0_2 a( b0_2 handle) {
    // Each call asks every provider again, in the order the view model constructor takes them, so
    // each instance gets what the providers return at that moment and the factory caches nothing
    // itself.
    return new NearbyUsersViewModel(userProvider.get(), userLocationProvider.get(), cardRepositoryProvider.get(), nearbyProvider.get());
  }
}
