package app.data.repository.note

import android.util.Log
import e.j.a.d
import kotlinx.coroutines.flow.Flow
import net.zalrenor.app.domain.models.SavedNote
import net.zalrenor.app.domain.models.enums.SavedItemStatus
import app.data.repository2.NoteRepository
import app.usecase.note.UpdateNotesUseCase
import app.usecase.note.UploadNotesUseCase
import androidx.paging.PagingData as c1

/**
 * Each action saves the note locally before any server call runs, so the local copy keeps the
 * change even if the upload step throws.
 */
class NoteManagerImpl constructor(
    private val noteRepository: NoteRepository,
    private val updateNotesUseCase: UpdateNotesUseCase,
    private val uploadNotesUseCase: UploadNotesUseCase,
) : NoteManager {

    // region: Implementation of NoteManager ==============
    override suspend fun observeNote(noteId: Int): Flow<c1<SavedNote>> =
        noteRepository.observeNote(noteId)

    override suspend fun saveNote(note: SavedNote) {
        createNoteSuspend(note)
    }

    override suspend fun deleteNote(note: SavedNote) {
        deleteNoteSuspend(note)
    }

    override suspend fun updateNote(note: SavedNote) {
        editNoteSuspend(note)
    }

    override suspend fun syncNotes() {
        handlePendingNotesSuspend()
    }
    // endregion ==========================================


    // region: Action Implementation ======================
    private suspend fun createNoteSuspend(note: SavedNote) {
        // Always create or update the note locally first
        noteRepository.saveNote(note)

        // Then, upload the locally created notes to the server.
        uploadLocalCreatedNotes()
    }

    private suspend fun deleteNoteSuspend(note: SavedNote) {
        // Mark the note as deleted (the higher of the two statuses) and save it locally.
        note.status = SavedItemStatus.LOCAL__SAVED.status.coerceAtLeast(SavedItemStatus.ONLINE__DELETED_LOCAL.status)
        noteRepository.saveNote(note)

        // Then, delete the notes on the server and remove them locally once that succeeded.
        uploadLocalDeletedNotes()
    }

    private suspend fun editNoteSuspend(note: SavedNote) {
        // Always update the note locally first.
        note.status = SavedItemStatus.LOCAL__SAVED.status.coerceAtLeast(SavedItemStatus.ONLINE__EDITED_LOCAL.status)
        noteRepository.saveNote(note)

        // Then, handle editing of remote notes.
        uploadLocalEditedNotes()
    }

    /**
     * Edits are sent first, then creations, then deletions. A note with both a pending edit and a
     * pending deletion therefore has its edit sent before the deletion pass.
     */
    private suspend fun handlePendingNotesSuspend() {
        // Handle editing remote notes.
        uploadLocalEditedNotes()

        // Handle creating new notes.
        uploadLocalCreatedNotes()

        // Handle deleting remote notes.
        uploadLocalDeletedNotes()
    }
    // endregion ==========================================


    // region: Internal functionality ====================
    private suspend fun uploadLocalCreatedNotes() {
        Log.e("xxx", "uploadLocalCreatedNotes:::called")
        val notes: List<SavedNote> = noteRepository.getUnsyncedNotes()
        val params = UploadNotesUseCase.Params(notes)
        // The use case runs even when the list is empty, and its result is ignored.
        uploadNotesUseCase.run(params) { }
    }

    private suspend fun uploadLocalDeletedNotes() {
        Log.e("xxx", "uploadLocalDeletedNotes:::called")
        val list: List<SavedNote> = noteRepository.getDeletedNotes();

        for (item: SavedNote in list) {
            Log.e("xxx", "uploadLocalDeletedNotes::: => $item");
            // Server calls run one note at a time. Any result other than the two cases checked
            // below keeps the note locally, so a later pass tries it again.
            val uploadNote = noteRepository.deleteNoteOnServer(item.remoteId)
            // A note that is already gone on the server (404) is removed locally as well.
            if (uploadNote is d.c || (uploadNote is d.b && uploadNote.b == 404)) {
                noteRepository.deleteNote(item.localId);
            }
        }
    }

    private suspend fun uploadLocalEditedNotes() {
        Log.e("xxx", "uploadLocalEditedNotes:::called")
        val notes: List<SavedNote> = noteRepository.getPendingNotes();

        for (item: SavedNote in notes) {
            // Only remoteId and content go to the server; status and localId stay local.
            val params = UpdateNotesUseCase.Params(item.remoteId, item.content)
            // The result callback is empty, and this loop never changes a note's status.
            updateNotesUseCase.run(
                params,
                { }
            );
        }
    }
    // endregion ==========================================
}
