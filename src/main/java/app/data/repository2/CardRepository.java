package app.data.repository2;

import androidx.lifecycle.LiveData;

import b0.g;
import b0.m;
import b0.p.d;

import java.util.List;

import net.zalrenor.app.domain.models.Card;
import net.zalrenor.app.domain.models.CardField;
import net.zalrenor.app.domain.models.CardRelation;
import net.zalrenor.app.domain.models.ConfirmCardData;
import net.zalrenor.app.domain.models.EventMessage;
import net.zalrenor.app.domain.models.SavedCard;

/**
 * Only moveCard, observeCard, getCardCount and getCardTotal return without a trailing d argument.
 * Every other method returns Object and takes that argument last.
 */
public interface CardRepository {

    void moveCard(int i, int i2);

    Object getCardsForUser(String str, d<? super List<Card>> dVar);

    Object fetchCards(String str, d<? super List<Card>> dVar);

    LiveData<Card> observeCard(int i);

    Object loadCard(String str, int i, d<? super Card> dVar);

    Object createCard(String str, String str2, d<? super Card> dVar);

    Object saveCards(List<SavedCard> list, d<? super m> dVar);

    Object updateCard(Card card, d<? super m> dVar);

    Object getCardHistory(String str, d<? super List<EventMessage>> dVar);

    Object cardExists(String str, int i, d<? super Boolean> dVar);

    Object getCardTypes(d<? super List<g<Integer, String>>> dVar);

    /**
     * Same parameters as createCardWithFields plus an int after the first String. The three
     * List<String> and the last two Strings are positional and easy to swap.
     */
    Object createCardFromTemplate(String str, int i, Integer num, String str2, List<CardField> list, List<String> list2, List<String> list3, List<String> list4, String str3, String str4, d<? super Card> dVar);

    Object isCardLocked(String str, int i, d<? super Boolean> dVar);

    /**
     * confirmCard and verifyCard share the signature (String, int, int, String), so only the name
     * picks the call.
     */
    Object confirmCard(String str, int i, int i2, String str2, d<? super Boolean> dVar);

    Object deleteCard(int i, d<? super m> dVar);

    Object requestConfirmation(String str, int i, d<? super ConfirmCardData> dVar);

    Object updateCardFields(String str, List<CardField> list, d<? super Card> dVar);

    Object verifyCard(String str, int i, int i2, String str2, d<? super Boolean> dVar);

    Object createCardWithFields(String str, Integer num, String str2, List<CardField> list, List<String> list2, List<String> list3, List<String> list4, String str3, String str4, d<? super Card> dVar);

    Object getCardRelation(String str, int i, d<? super CardRelation> dVar);

    Object getCardEvents(String str, d<? super List<EventMessage>> dVar);

    /**
     * The two ints sit on either side of the List<Integer>, and swapping them still compiles.
     */
    Object searchCards(String str, int i, List<Integer> list, int i2, String str2, d<? super List<Card>> dVar);

    Object getCardsByIds(List<Integer> list, d<? super List<Card>> dVar);

    Object getConfirmData(String str, int i, d<? super ConfirmCardData> dVar);

    Object updateCardStatus(String str, int i, int i2, d<? super Boolean> dVar);

    Object isCardActive(String str, int i, d<? super Boolean> dVar);

    Object submitCardResponse(String str, int i, int i2, String str2, String str3, d<? super Boolean> dVar);

    Object removeCards(String str, int i, List<Integer> list, d<? super Boolean> dVar);

    Object removeCardFromGroup(String str, int i, Integer num, d<? super Boolean> dVar);

    Object filterCards(String str, String str2, d<? super List<Card>> dVar);

    Object clearCard(int i, d<? super m> dVar);

    /**
     * getCardCount and getCardTotal have identical signatures. Callers must choose by name.
     */
    int getCardCount();

    Object refreshCard(String str, int i, d<? super Card> dVar);

    Object getCardByToken(String str, d<? super Card> dVar);

    int getCardTotal();
}
