/*
 * When its view is tapped, records the card's id on the view model, posts the current tab index as
 * a one-time event and closes the dialog.
 */
package app.card.detail.ui;

import android.view.View;
import android.widget.LinearLayout;

import app.utils.SingleEvent;

import b0.r.c.k;

import net.zalrenor.app.domain.models.Card;
import net.zalrenor.app.presentation.cards.bcard.detail.BusinessContactDetailViewModel;

public final class CardSelectClickListener implements View.OnClickListener {
    public final Card card;
    public final e.a.a.e_2 dialog;
    public final BcardViewingFragment fragment;

    public CardSelectClickListener(Card card, e.a.a.e_2 dialog, LinearLayout layout, BcardViewingFragment fragment, b0.g delegate) {
        this.card = card;
        this.dialog = dialog;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        BcardViewingFragment bcardViewingFragment = this.fragment;
        int i = BcardViewingFragment.DEFAULT_TYPE;
        BusinessContactDetailViewModel viewModel = bcardViewingFragment.getViewModel();
        Integer id = this.card.getId();
        k.c(id);
        // Set before the event is posted, so pendingCardId already holds the tapped card's id when
        // saveResult changes.
        viewModel.pendingCardId = id;
        viewModel.saveResult.postValue(new SingleEvent<>(viewModel.tabIndex));
        this.dialog.dismiss();
    }
}
