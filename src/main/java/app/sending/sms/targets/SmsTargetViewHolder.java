/*
 * Holds one SMS target row; the adapter looks up the row's views on each bind, so this holder
 * keeps only itemView.
 */
package app.sending.sms.targets;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import b0.r.c.k;

public final class SmsTargetViewHolder extends RecyclerView.ViewHolder {
    public SmsTargetViewHolder(View itemView) {
        super(itemView);
        k.e(itemView, "itemView");
    }
}
