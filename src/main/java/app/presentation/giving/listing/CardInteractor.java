package app.presentation.giving.listing;

import net.zalrenor.app.domain.models.Card;

/**
 * Callbacks for the actions on a card in the list.
 */
public interface CardInteractor {
  /**
   * Selection is reported separately from clicks on the card or its info button.
   */
  void onCardSelected(Card card);

  void onCardDeselected(Card card);

  void onCardInfoClicked(Card card);

  void onCardClicked(Card card);
}
