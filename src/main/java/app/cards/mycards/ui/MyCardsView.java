package app.cards.mycards.ui;

/**
 * Navigation actions of the my-cards screen; the layout binding receives the fragment as its
 * presenter.
 */
public interface MyCardsView {
    void showMyBCards();

    void showPCardUpdating();

    void showSetDefaultCard();
}
