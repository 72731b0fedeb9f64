/*
 * Declares card operations for loading, creating, saving, confirming, searching and removing
 * cards, along with card history, events, relations and types. Members that end in a Continuation
 * follow the Kotlin coroutine convention: a Java caller passes a continuation, and the returned
 * Object is either the finished value or the marker that the call suspended, in which case the
 * value is delivered to the continuation later. observeCard instead returns a LiveData, and the
 * three plain members return directly.
 */
package app.data.repository2;

import androidx.lifecycle.LiveData;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.List;

import net.zalrenor.app.domain.models.Card;
import net.zalrenor.app.domain.models.CardField;
import net.zalrenor.app.domain.models.CardRelation;
import net.zalrenor.app.domain.models.ConfirmCardData;
import net.zalrenor.app.domain.models.EventMessage;
import net.zalrenor.app.domain.models.SavedCard;

/**
 * Only moveCard, observeCard, getNumberOfTier and getMyCardId return without a trailing continuation argument.
 * Every other method returns Object and takes that argument last.
 */
public interface CardRepository {

    void moveCard(int i, int i2);

    Object getCardsForUser(String str, Continuation<? super List<Card>> continuation);

    Object getCardsByOwner(String str, Continuation<? super List<Card>> continuation);

    /**
     * Returns a LiveData holder instead of suspending, so observers can be notified of values for
     * this card id over time, while loadCard and refreshCard each give back one Card.
     */
    LiveData<Card> observeCard(int i);

    Object loadCard(String str, int i, Continuation<? super Card> continuation);

    Object createCard(String str, String str2, Continuation<? super Card> continuation);

    Object saveCards(List<SavedCard> list, Continuation<? super Unit> continuation);

    Object saveCard(Card card, Continuation<? super Unit> continuation);

    Object getCardHistory(String str, Continuation<? super List<EventMessage>> continuation);

    Object denyASuggestion(String str, int i, Continuation<? super Boolean> continuation);

    /**
     * Each element pairs an Integer, first, with a String, second, as kotlin.Pair values read
     * through getFirst and getSecond.
     */
    Object getCardTypes(Continuation<? super List<Pair<Integer, String>>> continuation);

    /**
     * Takes the arguments of createCardWithFields with one extra int in second place; the three
     * List<String> arguments share a type, so passing them in the wrong order still compiles.
     */
    Object createCardFromTemplate(String str, int i, Integer num, String str2, List<CardField> list, List<String> list2, List<String> list3, List<String> list4, String str3, String str4, Continuation<? super Card> continuation);

    Object isCardLocked(String str, int i, Continuation<? super Boolean> continuation);

    /**
     * confirmCard and verifyCard take the same argument types in the same order, as do
     * requestConfirmation and getConfirmData, so a call sent to the wrong member of a pair still
     * compiles.
     */
    Object confirmCard(String str, int i, int i2, String str2, Continuation<? super Boolean> continuation);

    Object deleteSavedCard(int i, Continuation<? super Unit> continuation);

    Object requestConfirmation(String str, int i, Continuation<? super ConfirmCardData> continuation);

    Object updateCardFields(String str, List<CardField> list, Continuation<? super Card> continuation);

    Object verifyCard(String str, int i, int i2, String str2, Continuation<? super Boolean> continuation);

    /**
     * num is a boxed Integer, so null is an accepted value here and in removeCardFromGroup, unlike
     * the int parameters used elsewhere in this interface.
     */
    Object createCardWithFields(String str, Integer num, String str2, List<CardField> list, List<String> list2, List<String> list3, List<String> list4, String str3, String str4, Continuation<? super Card> continuation);

    Object getCardRelation(String str, int i, Continuation<? super CardRelation> continuation);

    Object getCardEvents(String str, Continuation<? super List<EventMessage>> continuation);

    Object searchCards(String str, int i, List<Integer> list, int i2, String str2, Continuation<? super List<Card>> continuation);

    Object getCardsByIds(List<Integer> list, Continuation<? super List<Card>> continuation);

    Object getConfirmData(String str, int i, Continuation<? super ConfirmCardData> continuation);

    Object updateCardStatus(String str, int i, int i2, Continuation<? super Boolean> continuation);

    Object isCardActive(String str, int i, Continuation<? super Boolean> continuation);

    Object topUpStore(String str, int i, int i2, String str2, String str3, Continuation<? super Boolean> continuation);

    Object removeCards(String str, int i, List<Integer> list, Continuation<? super Boolean> continuation);

    Object removeCardFromGroup(String str, int i, Integer num, Continuation<? super Boolean> continuation);

    Object filterCards(String str, String str2, Continuation<? super List<Card>> continuation);

    Object clearCard(int i, Continuation<? super Unit> continuation);

    /**
     * getNumberOfTier and getMyCardId have identical signatures. Callers must choose by name.
     */
    int getNumberOfTier();

    Object refreshCard(String str, int i, Continuation<? super Card> continuation);

    Object getCardByToken(String str, Continuation<? super Card> continuation);

    int getMyCardId();
}
