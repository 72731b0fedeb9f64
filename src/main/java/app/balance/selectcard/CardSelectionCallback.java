/*
 * Injects into a SelectCardToTopUpFragment; HiltFragment calls it once, after attach.
 */
package app.balance.selectcard;

public interface CardSelectionCallback {
    void injectFragment(SelectCardToTopUpFragment fragment);
}
