/*
 * Holds only the row view; TargetContactAdapter rebinds the child views from itemView on every
 * bind instead of keeping them here.
 */
package app.introducing.target.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import b0.r.c.k;

public final class TargetContactViewHolder extends RecyclerView.ViewHolder {
    public TargetContactViewHolder(View itemView) {
        super(itemView);
        k.e(itemView, "itemView");
    }
}
