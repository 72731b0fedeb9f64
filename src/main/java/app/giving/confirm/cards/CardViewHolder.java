/*
 * Plain holder for one card row; CardAdapter.onBindViewHolder fills its views on each bind.
 */
package app.giving.confirm.cards;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class CardViewHolder extends RecyclerView.ViewHolder {
    
    public CardViewHolder(final View view) {
        super(view);
    }
}
