package net.zalrenor.app.presentation.giving.listing;

import androidx.lifecycle.LiveData;

import b0.g;
import b0.r.c.k;

import app.navigation.Navigator;
import app.navigation.base.BaseViewModel;
import app.domain.usecase.card.FetchACardRelationUseCase;
import app.domain.usecase.card.FetchNearbyCardsUseCase;
import app.domain.usecase.card.SearchCardsUseCase;
import app.presentation.giving.listing.FetchNearbyCardsCoroutine;
import app.utils.SingleEvent;

import java.util.List;

import net.zalrenor.app.domain.models.Card;
import net.zalrenor.app.domain.models.CardRelation;

import w.p.a;
import w.t.v_2;

/**
 * Nearby cards list, with search and relation lookup use cases.
 */
public final class NearbyUsersViewModel extends BaseViewModel {
    public final Navigator navigator;
    public final FetchNearbyCardsUseCase fetchNearbyCardsUseCase;
    public final SearchCardsUseCase searchCardsUseCase;
    public final FetchACardRelationUseCase fetchACardRelationUseCase;

    public v_2<Boolean> mutableLoading;
    public LiveData<Boolean> loading;
    public v_2<List<Card>> mutableCards;
    public LiveData<List<Card>> cards;
    public v_2<SingleEvent<g<Card, CardRelation>>> mutableRelations;
    public LiveData<SingleEvent<g<Card, CardRelation>>> relations;

    public NearbyUsersViewModel(Navigator navigator,
                                FetchNearbyCardsUseCase fetchNearbyCardsUseCase,
                                SearchCardsUseCase searchCardsUseCase,
                                FetchACardRelationUseCase fetchACardRelationUseCase) {
        k.e(navigator, "navigator");
        k.e(fetchNearbyCardsUseCase, "fetchNearbyCardsUseCase");
        k.e(searchCardsUseCase, "searchCardsUseCase");
        k.e(fetchACardRelationUseCase, "fetchACardRelationUseCase");

        this.navigator = navigator;
        this.fetchNearbyCardsUseCase = fetchNearbyCardsUseCase;
        this.searchCardsUseCase = searchCardsUseCase;
        this.fetchACardRelationUseCase = fetchACardRelationUseCase;


        mutableLoading = new v_2<>();
        mutableCards = new v_2<>();
        // Public fields here are the same holders as their mutable twins.
        cards = mutableCards;
        loading = mutableLoading;
        mutableRelations = new v_2<>();
        relations = mutableRelations;

        // Same starting value loadNearbyUsers resets to, so a first load and a reload begin alike.
        mutableCards.l(b0.n.h.g_3);
    }

    public final void loadNearbyUsers() {
        // Clear the current list before fetching again
        mutableCards.l(b0.n.h.g_3);
        // Set after the list reset and before the fetch launch, so observers see the cleared list
        // first.
        mutableLoading.l(true);
        e.q.a.a.j0(a.l(this), null, null,
                new FetchNearbyCardsCoroutine(this, null), 3, null);
    }
}
