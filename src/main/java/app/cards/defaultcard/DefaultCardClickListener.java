/*
 * Records a tapped card as the fragment's selection. onClick copies the card's id into
 * selectedCardId and this listener's index into selectedTierId, then calls refreshSelection.
 */
package app.cards.defaultcard;

import android.view.View;

import b0.r.c.k;

import net.zalrenor.app.domain.models.Card;

public final class DefaultCardClickListener implements View.OnClickListener {
    public final int index;
    public final Card card;
    public final SetDefaultCardFragment fragment;

    public DefaultCardClickListener(int index, Card card, SetDefaultCardFragment setDefaultCardFragment) {
        this.index = index;
        this.card = card;
        this.fragment = setDefaultCardFragment;
    }

    @Override
    public final void onClick(View view) {
        SetDefaultCardFragment setDefaultCardFragment = this.fragment;
        Integer id = this.card.getId();
        k.c(id);
        setDefaultCardFragment.selectedCardId = id;
        SetDefaultCardFragment selectionFragment = this.fragment;
        selectionFragment.selectedTierId = this.index;
        // Both fields are assigned before refreshSelection runs, so that call sees the new id and
        // index together.
        selectionFragment.refreshSelection();
    }
}
