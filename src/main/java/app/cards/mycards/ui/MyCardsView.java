package app.cards.mycards.ui;

/**
 * Navigation actions of the my-cards screen; the layout binding receives the fragment as its
 * presenter.
 */
public interface MyCardsView {
    void showMyBCards();

    void showPCardUpdating();

    void showSetDefaultCard();

    /** The binding's extra label: my business cards. */
    default void onExtraLabelClick() {
        showMyBCards();
    }

    /** The binding's first label: my personal card (update it, or create one). */
    default void onFirstLabelClick() {
        showPCardUpdating();
    }

    /** The binding's button: the default card and tier for giving. */
    default void onAddButtonClick() {
        showSetDefaultCard();
    }
}
