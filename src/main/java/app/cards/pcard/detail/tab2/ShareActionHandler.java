/*
 * Implemented by the details page, which passes itself to the layout.
 */
package app.cards.pcard.detail.tab2;

/**
 * The share button of a personal contact's details page (p_card_detail_tab2_fragment).
 */
public interface ShareActionHandler {
    void onShareClicked();
}
