package app.presentation.giving.listing.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import b0.r.c.k;

/**
 * View holder for a card in a recycler view.
 */
public final class CardViewHolder extends RecyclerView.ViewHolder {

  /**
   * Holds no view references; the adapter binds ContactItemBinding to itemView on every h call.
   */
  public CardViewHolder( View itemView) {
    super(itemView);
    k.e(itemView, "itemView");
  }
}
