/*
 * Sends a click on a saved note to the NoteInteractor owner: kind 0 calls onEdit and kind 1 calls
 * onDelete with the note.
 */
package unnamed;

import android.view.View;

import notes.adapter.NoteInteractor;
import net.zalrenor.app.domain.models.SavedNote;

public final class NoteClickListener implements View.OnClickListener {
    public final int kind;
    public final Object note;
    public final Object owner;

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                ((NoteInteractor) owner).onEdit((SavedNote) note);
                return;
            case 1:
                ((NoteInteractor) owner).onDelete((SavedNote) note);
                return;
            default:
                throw null;
        }
    }

    /**
     * Arguments come as kind, owner, note; both objects are cast only when the view is clicked.
     */
    public NoteClickListener(int kind, Object owner, Object note) {
        this.kind = kind;
        this.owner = owner;
        this.note = note;
    }
}
