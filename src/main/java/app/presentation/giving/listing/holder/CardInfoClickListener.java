/*
 * Forwards a tap on a card's info button to the interactor, for the one card fixed at
 * construction.
 */
package app.presentation.giving.listing.holder;

import android.view.View;

import app.presentation.giving.listing.CardInteractor;

import net.zalrenor.app.domain.models.Card;

/**
 * Click listener for a card's info button.
 */
public final class CardInfoClickListener implements View.OnClickListener {

  public final CardInteractor interactor;
  public final Card card;

  public CardInfoClickListener(
      CardInteractor interactor,
      Card card) {
    this.interactor = interactor;
    this.card = card;
  }

  @Override
  public final void onClick( View view) {
    // Reports onCardClicked for the bound card. The row listener, not this one, is the one that
    // reports onCardInfoClicked.
    interactor.onCardClicked(card);
  }
}
