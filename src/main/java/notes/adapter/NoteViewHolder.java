/*
 * Plain row holder; NoteAdapter rebinds its itemView through ViewholderNoteBinding on every bind.
 */
package notes.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class NoteViewHolder extends RecyclerView.ViewHolder {
    public NoteViewHolder(View itemView) {
        super(itemView);
    }
}
