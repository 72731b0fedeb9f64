/*
 * Click handler that, when tapped, passes the held card's id to the fragment's view model through
 * confirmBeneficiaryAccount and then dismisses the dialog it was given. The constructor keeps the
 * card, dialog, fragment and list, and does not keep the layout.
 */
package app.bcard.coroutines;

import android.view.View;
import android.widget.LinearLayout;

import android.app.Dialog;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import net.zalrenor.app.domain.models.Card;
import net.zalrenor.app.presentation.cards.bcard.scanningmine.BCardScanningMineViewModel;

public final class CardDeleteClickListener implements View.OnClickListener {
    public final Card card;
    public final Dialog dialog;
    public final BCardScanningMineFragment fragment;
    public final List cards;

    public CardDeleteClickListener(Card card, Dialog actionDialog, LinearLayout linearLayout, BCardScanningMineFragment bCardScanningMineFragment, List list) {
        this.card = card;
        this.dialog = actionDialog;
        this.fragment = bCardScanningMineFragment;
        this.cards = list;
    }

    @Override
    public final void onClick(View view) {
        BCardScanningMineFragment fragment = this.fragment;
        int i = BCardScanningMineFragment.UNSET_STATE;
        BCardScanningMineViewModel value = fragment.getViewModel();
        Integer id = this.card.getId();
        // A card without an id throws here, before the view model is called.
        Intrinsics.checkNotNull(id);
        value.confirmBeneficiaryAccount(id);
        // Dismissal comes last, so if the view model call throws, the dialog stays on screen.
        this.dialog.dismiss();
    }
}
