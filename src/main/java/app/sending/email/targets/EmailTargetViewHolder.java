/*
 * Holds one email target row; the adapter looks up the row's views on each bind, so this holder
 * keeps only itemView.
 */
package app.sending.email.targets;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import b0.r.c.k;

public final class EmailTargetViewHolder extends RecyclerView.ViewHolder {
    public EmailTargetViewHolder(View itemView) {
        super(itemView);
        k.e(itemView, "itemView");
    }
}
