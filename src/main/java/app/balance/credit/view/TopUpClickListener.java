/*
 * Click handler for the personal-card layout. It opens the purchase store screen through
 * CreditViewModel's navigator, passing the id of the card captured when the listener was built.
 */
package app.balance.credit.view;

import android.view.View;

import java.util.Objects;

import net.zalrenor.app.domain.models.Card;
import net.zalrenor.app.presentation.balance.credit.CreditViewModel;

public final class TopUpClickListener implements View.OnClickListener
{

    @Override
    public final void onClick(View view)
    {
        CreditViewModel viewModel = (CreditViewModel) this.fragment
                .creditViewModel
                .getValue();
        Integer cardId = card.getId();
        // A null id fails here with a NullPointerException before intValue() would unbox it.
        Objects.requireNonNull(cardId);
        viewModel.navigator.showPurchaseStoreScreen(cardId.intValue());
    }

    public TopUpClickListener(CreditFragment fragment, Card card) {
        super();
        this.fragment = fragment;
        this.card = card;
    }
    public final CreditFragment fragment;
    public final Card card;
}
