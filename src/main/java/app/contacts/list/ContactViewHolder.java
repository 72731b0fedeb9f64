/*
 * Plain holder for one contact row; ContactAdapter.h fills its views on each bind.
 */
package app.contacts.list;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ContactViewHolder extends RecyclerView.ViewHolder {
    
    public ContactViewHolder(final View view) {
        super(view);
    }
}
