/*
 * Click handler for a tier's Edit view: it opens the personal-card tier editor for the card it was
 * built with, using the navigator held by MyCardsFragment.
 */
package app.cards.mycards.ui;

import android.view.View;

import b0.r.c.k;

import app.navigation.Navigator;

import net.zalrenor.app.domain.models.Card;

public final class CardEditClickListener implements View.OnClickListener {
    public final Card card;

    public final MyCardsFragment fragment;

    @Override
    public final void onClick(final View view) {
        Navigator mNavigator = fragment.navigator;
        // A null navigator means the fragment was never given one, and that branch ends in a throw
        // instead of navigating.
        if (mNavigator != null) {
            mNavigator.showPCardTiersEdit(this.card, null, null);
            return;
        }
        k.k("navigator");
        throw null;
    }

    public CardEditClickListener(Card card, MyCardsFragment fragment) {
        this.card = card;
        this.fragment = fragment;
    }
}
