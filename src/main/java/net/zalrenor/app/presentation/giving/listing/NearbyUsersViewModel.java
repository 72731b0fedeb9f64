package net.zalrenor.app.presentation.giving.listing;

import androidx.lifecycle.LiveData;

import kotlin.Pair;
import b0.r.c.k;

import app.navigation.Navigator;
import app.navigation.base.BaseViewModel;
import app.domain.usecase.card.FetchACardRelationUseCase;
import app.domain.usecase.card.FetchNearbyCardsUseCase;
import app.domain.usecase.card.SearchCardsUseCase;
import app.presentation.giving.listing.ClickInfoButtonCoroutineKt;
import app.presentation.giving.listing.FetchNearbyCardsCoroutineKt;
import app.presentation.giving.listing.SearchCardsCoroutineKt;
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
    public v_2<Boolean> loading;
    public v_2<List<Card>> mutableCards;
    public LiveData<List<Card>> cards;
    public v_2<SingleEvent<Pair<Card, CardRelation>>> mutableRelations;
    public LiveData<SingleEvent<Pair<Card, CardRelation>>> relations;

    // The names the fragment and the coroutines use for the same holders.
    public final LiveData<List<Card>> nearbyUsers;
    public final v_2<List<Card>> nearbyCards;
    public final LiveData<Boolean> isLoading;
    public final v_2<Boolean> loadingState;
    public final LiveData<SingleEvent<Pair<Card, CardRelation>>> cardRelation;
    public final v_2<SingleEvent<Pair<Card, CardRelation>>> cardRelationEvent;

    /** Gives my card to the people picked on this screen. */
    public final CardGiver cardGiver = new CardGiver();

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
        nearbyUsers = mutableCards;
        nearbyCards = mutableCards;
        isLoading = mutableLoading;
        loadingState = mutableLoading;
        cardRelation = mutableRelations;
        cardRelationEvent = mutableRelations;

        // Same starting value loadNearbyUsers resets to, so a first load and a reload begin alike.
        mutableCards.l(b0.n.h.g_3);
    }

    public final void loadNearbyUsers() {
        // Clear the current list before fetching again
        mutableCards.l(b0.n.h.g_3);
        // Set after the list reset and before the fetch launch, so observers see the cleared list
        // first.
        mutableLoading.l(true);
        FetchNearbyCardsCoroutineKt.fetchNearbyCards(a.l(this), this);
    }

    /** Replaces the list with the cards found for the text the search screen returned. */
    public final void searchUsers(String query) {
        k.e(query, "query");
        SearchCardsCoroutineKt.searchCards(a.l(this), this, query);
    }

    /** Looks up how the card is related to me; the result comes as a cardRelation event. */
    public final void loadCardRelation(Card card) {
        k.e(card, "card");
        mutableLoading.l(true);
        ClickInfoButtonCoroutineKt.onClickInfoButton(a.l(this), this, card);
    }

    /**
     * Hands the picked people on to the screen that gives them my card: cards to the confirm
     * screen (card, tier, message), e-mail addresses and phone numbers to the send screens.
     */
    public final class CardGiver {
        public final void giveToTargets(List<Card> targets) {
            k.e(targets, "targets");
            navigator.showConfirmGivingScreen(targets);
        }

        public final void giveToEmails(List<String> emails) {
            k.e(emails, "emails");
            navigator.showSendCardViaEmailScreen(emails);
        }

        public final void giveToPhoneNumbers(List<String> phoneNumbers) {
            k.e(phoneNumbers, "phoneNumbers");
            navigator.showSendCardViaSmsScreen(phoneNumbers);
        }
    }
}
