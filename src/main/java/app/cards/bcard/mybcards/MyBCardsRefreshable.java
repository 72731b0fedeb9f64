/*
 * Callback contract with one refresh method that takes no arguments and returns nothing.
 */
package app.cards.bcard.mybcards;

public interface MyBCardsRefreshable {
    void refresh();
}
