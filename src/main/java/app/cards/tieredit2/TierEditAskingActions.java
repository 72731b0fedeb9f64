/*
 * Click callbacks that the tier-edit-asking layout binds to; TierEditAskingFragment implements
 * both.
 */
package app.cards.tieredit2;

public interface TierEditAskingActions {
    void saveCard();
    void publishCardType();
}
