/*
 * On click, stores the card's id as the view model's selectedCardId and hands openCardPayload,
 * wrapped in a SingleEvent, to openCardEvent. It then dismisses the dialog.
 */
package app.presentation.pcard.detail.tab3.coroutines;

import android.view.View;
import android.widget.LinearLayout;

import java.util.Objects;

import app.utils.SingleEvent;
import net.zalrenor.app.domain.models.Card;
import net.zalrenor.app.presentation.cards.pcard.detail.tab3.PersonalContactDetailTab3ViewModel;

public final class CardSelectClickListener implements View.OnClickListener {
    public CardSelectClickListener(Card card, e.a.a.e_2 dialog, LinearLayout layout, PersonalContactDetailFragment fragment, b0.g extra) {
        this.card = card;
        this.dialog = dialog;
        this.fragment = fragment;
    }

    public final Card card;

    public final e.a.a.e_2 dialog;

    public final PersonalContactDetailFragment fragment;

    @Override
    public final void onClick(View it) {
       PersonalContactDetailTab3ViewModel model = this.fragment.getViewModel();
       // requireNonNull throws NullPointerException if the card has no id, before the view model
       // is changed or the dialog dismissed.
       Integer id = Objects.requireNonNull(this.card.getId());
       model.selectedCardId = id;
       model.openCardEvent.j(new SingleEvent<>(model.openCardPayload));
       this.dialog.dismiss();
    }
}
