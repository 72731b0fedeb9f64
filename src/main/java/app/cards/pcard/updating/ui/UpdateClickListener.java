/*
 * Click handler that deletes a card through PCardUpdatingFragment's view model, then dismisses the
 * dialog it was built with.
 */
package app.cards.pcard.updating.ui;

import android.view.View;
import android.widget.LinearLayout;

import b0.r.c.k;

import java.util.List;

import net.zalrenor.app.domain.models.Card;
import net.zalrenor.app.presentation.cards.pcard.updating.PCardUpdatingViewModel;

public final class UpdateClickListener implements View.OnClickListener
{
    public final Card card;
    public final com.afollestad.materialdialogs.MaterialDialog dialog;
    public final PCardUpdatingFragment fragment;
    public final List items;

    @Override
    public final void onClick(View view)
    {
        PCardUpdatingFragment fragment = this.fragment;
        PCardUpdatingViewModel viewModel = fragment.getViewModel();
        Integer id = card.getId();
        k.c(id);
        viewModel.deleteCard(id);
        // The dialog closes only after deleteCard returns, so an exception from the delete call
        // leaves it open.
        dialog.dismiss();
    }

    public UpdateClickListener(Card card, com.afollestad.materialdialogs.MaterialDialog dialog, LinearLayout llReport, PCardUpdatingFragment fragment, List items) {
        this.card = card;
        this.dialog = dialog;
        this.fragment = fragment;
        this.items = items;
    }
}
