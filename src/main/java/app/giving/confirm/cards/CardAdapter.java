/*
 * Shows a list of cards as rows, reusing the contact row layout. onCreateViewHolder inflates
 * viewholder_target into a CardViewHolder. onBindViewHolder sets the row's name from the card's
 * field labelled "name" and loads the card's avatar into the profile image. The count and each
 * bind read the cards list directly.
 */
package app.giving.confirm.cards;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ContactItemBinding;
import app.meltador.android.R;

import b0.r.c.k;

import java.util.List;

import net.zalrenor.app.domain.models.Card;
import net.zalrenor.app.domain.models.CardField;

public final class CardAdapter extends RecyclerView.Adapter {
    /**
     * Checked in the constructor; getItemCount and onBindViewHolder read it on every call.
     */
    public List<Card> cards;

    @Override
    public int getItemCount() {
        return this.cards.size();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final CardViewHolder cardViewHolder = (CardViewHolder)holder;
        k.e(cardViewHolder, "viewHolder");
        final Card card = this.cards.get(position);
        k.e(card, "item");
        final ContactItemBinding bind = ContactItemBinding.bind(cardViewHolder.itemView);
        k.d(bind, "ViewholderTargetBinding.bind(itemView)");
        TextView textView = bind.tvName;
        k.d(textView, "views.tvName");
        final CardField fieldByLabel = card.getFieldByLabel("name");
        String value;
        // A card without a "name" field gets null text, which leaves the TextView empty rather
        // than showing a recycled row's old name.
        if (fieldByLabel != null) {
            value = fieldByLabel.getValue();
        }
        else {
            value = null;
        }
        textView.setText((CharSequence)value);
        e.q.a.a.Z0(bind.ivProfile).w(card.getTheAvatar()).O(bind.ivProfile);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int n) {
        final View inflate = e.d.c.a.a.I(viewGroup, "parent", R.layout.viewholder_target, viewGroup, false);
        k.d(inflate, "view");
        return new CardViewHolder(inflate);
    }

    public CardAdapter(final List<Card> cards) {
        super();
        k.e(cards, "data");
        this.cards = cards;
    }
}
