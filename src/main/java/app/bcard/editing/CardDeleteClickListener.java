/*
 * Handles the click that confirms deletion of one card: it passes the card's id to the editing
 * view model and then dismisses the dialog it was built with.
 */
package app.bcard.editing;

import android.view.View;
import android.widget.LinearLayout;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import net.zalrenor.app.domain.models.Card;
import net.zalrenor.app.presentation.cards.bcard.editing.BCardEditingViewModel;

public final class CardDeleteClickListener implements View.OnClickListener {
    public final Card card;
    public final e.a.a.e_2 dialog;
    public final BCardEditingFragment fragment;
    public final List items;

    @Override
    public final void onClick(View view) {
        BCardEditingFragment fragment = this.fragment;
        int i = BCardEditingFragment.DEFAULT_INDEX;
        BCardEditingViewModel viewModel = fragment.getCardViewModel();
        Integer id = this.card.getId();
        // The card must already have an id. A null id throws here, before the view model or the
        // dialog is touched.
        Intrinsics.checkNotNull(id);
        viewModel.onBeneficiaryAccountConfirmed(id.intValue());
        // Dismissal comes after the view model call, so the dialog closes only if that call
        // returns normally.
        this.dialog.dismiss();
    }

    public CardDeleteClickListener(Card card, e.a.a.e_2 dialog, LinearLayout linearLayout, BCardEditingFragment bCardEditingFragment, List list) {
        this.card = card;
        this.dialog = dialog;
        this.fragment = bCardEditingFragment;
        this.items = list;
    }
}
