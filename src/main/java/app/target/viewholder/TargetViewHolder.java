/*
 * Bare RecyclerView holder for target contact rows that keeps only the item view.
 */
package app.target.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class TargetViewHolder extends RecyclerView.ViewHolder {
    public TargetViewHolder(View itemView) {
        super(itemView);
    }
}
