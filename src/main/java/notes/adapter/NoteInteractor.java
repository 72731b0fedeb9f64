/*
 * Receives a note's edit and delete requests from NoteAdapter's row buttons.
 */
package notes.adapter;

import net.zalrenor.app.domain.models.SavedNote;

public interface NoteInteractor {
    void onEdit(SavedNote note);

    void onDelete(SavedNote note);
}
