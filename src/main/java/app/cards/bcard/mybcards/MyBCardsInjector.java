/*
 * Injection target that BaseMyBCardsFragment casts M's result to before injecting
 * MyBCardsFragment.
 */
package app.cards.bcard.mybcards;

public interface MyBCardsInjector {
    void inject(MyBCardsFragment fragment);
}
