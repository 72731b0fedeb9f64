package app.presentation.giving.listing.holder;

import android.view.View;
import android.widget.CheckBox;

import b0.r.c.k;

import app.databinding.ContactItemBinding;
import app.presentation.giving.listing.CardInteractor;

import net.zalrenor.app.domain.models.Card;

/**
 * Click listener for a card row. When selection mode is enabled, a tap toggles the card's pick
 * and reports it; otherwise it reports a click on the card.
 */
public final class CardSelectClickListener implements View.OnClickListener {

  /**
   * Holds the adapter's selectionMode as it was at bind time, not its current value.
   */
  public final boolean selectable;
  public final ContactItemBinding views;
  public final CardInteractor interactor;
  public final Card card;

  public CardSelectClickListener(
      boolean selectable, ContactItemBinding views, CardInteractor interactor,
      Card card) {
    this.selectable = selectable;
    this.views = views;
    this.interactor = interactor;
    this.card = card;
  }

  @Override
  public final void onClick( View view) {
    // In selection mode a tap toggles the card's pick and its checkbox, which the adapter makes
    // unclickable, then reports it. Outside selection mode, a row click goes to onCardInfoClicked.
    if (selectable) {
      card.setSelected(!card.getSelected());
      CheckBox cbSelect = views.cbSelect;
      k.d( cbSelect, "views.cbSelect");
      cbSelect.setChecked(card.getSelected());
      if (cbSelect.isChecked()) {
        interactor.onCardSelected(card);
      } else {
        interactor.onCardDeselected(card);
      }
    } else {
      interactor.onCardInfoClicked(card);
    }
  }
}
