/*
 * RecyclerView adapter for saved notes that inflates viewholder_note rows and binds each note's
 * date, text and status-dependent controls, with NoteDiffCallback deciding which items changed.
 * Taps on a row's edit and delete buttons are forwarded to the NoteInteractor given at
 * construction. The separator line is shown on every row unless hideSeparator is true.
 */
package notes.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.helpers.UiHelpers;
import app.databinding.ViewholderNoteBinding;
import app.meltador.android.R;
import app.ui.helpers.UiHelpers;

import net.zalrenor.app.domain.models.SavedNote;
import net.zalrenor.app.domain.models.enums.SavedItemStatus;

import w.y.g1;

public final class NoteAdapter extends g1 {
    public final NoteInteractor noteInteractor;
    public final boolean hideSeparator;

    // Bit 2 of the mask selects the default (false) for hideSeparator.
    public NoteAdapter(NoteInteractor noteInteractor, boolean hideSeparator, int defaultsMask) {
        super(new NoteDiffCallback(), null, null, 6);
        // When the mask has the 2 bit set, for example mask 6, the argument is replaced by false
        // and separators show. With mask 4, the 2 bit is clear, so the argument is kept.
        boolean hide = (defaultsMask & 2) != 0 ? false : hideSeparator;
        this.noteInteractor = noteInteractor;
        this.hideSeparator = hide;
    }

    @Override
    public void h(RecyclerView.ViewHolder holder, int position) {
        NoteViewHolder noteHolder = (NoteViewHolder) holder;
        SavedNote note = (SavedNote) p(position);
        // A null item leaves the row's views untouched, so they keep whatever was bound to them
        // earlier.
        if (note != null) {
            ViewholderNoteBinding views = ViewholderNoteBinding.bind(noteHolder.itemView);
            views.tvTime.setText(UiHelpers.toDisplayDate(note.getCreatedDate()));
            views.tvContent.setText(note.getContent());
            // New listeners replace those set for the row's previous note, so a recycled row
            // reports only the note now bound to it.
            views.btnEdit.setOnClickListener(v -> noteInteractor.onEdit(note));
            views.btnDelete.setOnClickListener(v -> noteInteractor.onDelete(note));
            // The pending label shows only for LOCAL__SAVED notes, while edit and delete show only
            // for ONLINE__SYNCED notes. A note matching neither status shows none of the three.
            views.tvPending.setVisibility(note.getStatus() == SavedItemStatus.LOCAL__SAVED.getStatus() ? View.VISIBLE : View.GONE);
            int status = note.getStatus();
            SavedItemStatus synced = SavedItemStatus.ONLINE__SYNCED;
            views.btnDelete.setVisibility(status == synced.getStatus() ? View.VISIBLE : View.GONE);
            views.btnEdit.setVisibility(note.getStatus() == synced.getStatus() ? View.VISIBLE : View.GONE);
            views.vSeparator.setVisibility(hideSeparator ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public RecyclerView.ViewHolder i(ViewGroup parent, int viewType) {
        View view = UiHelpers.inflateView(parent, "parent", R.layout.viewholder_note, parent, false);
        return new NoteViewHolder(view);
    }

    /**
     * Uses hideSeparator exactly as given, with no mask handling.
     */
    public NoteAdapter(NoteInteractor noteInteractor, boolean hideSeparator) {
        super(new NoteDiffCallback(), null, null, 6);
        this.noteInteractor = noteInteractor;
        this.hideSeparator = hideSeparator;
    }
}
