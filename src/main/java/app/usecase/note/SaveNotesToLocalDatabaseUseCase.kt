package app.usecase.note

import app.data.repository2.NoteRepository
import app.domain.usecase.UseCase
import app.domain.usecase.UseCaseResult
import net.zalrenor.app.domain.models.Note
import net.zalrenor.app.domain.models.UseCaseError

/**
 *  Only notes newer than their saved copy are stored.
 *
 *  Case 1: Save notes to DB success => true, null
 *  Case 2: Error while saving => null, error
 *
 */
class SaveNotesToLocalDatabaseUseCase(
    private val noteRepository: NoteRepository
) :
    UseCase<Any?, SaveNotesToLocalDatabaseUseCase.Params>() {

    /**
     * Notes are collected first and written in one saveNewNotes call. That call runs even when no
     * note qualifies.
     */
    override suspend fun execute(params: Params): UseCaseResult<Any?> {
        try {
            val newNotes = mutableListOf<Note>()
            // Each input note costs one getNote lookup by localId.
            for (note in params.notes) {
                //  Check the note is existing or not, which means updating or adding new notes
                val savedNote = noteRepository.getNote(note.localId)
                //  Compare notes before inserting
                if(note.updated > (savedNote?.updateDate ?: 0.0))
                    // A note with no saved copy is compared against 0.0. For example, updated 5.0
                    // against a saved 5.0 is skipped, but against 4.0 it is stored. A new note
                    // with updated 0.0 is never stored.
                    newNotes.add(note)
            }
            noteRepository.saveNotes(newNotes)
            return UseCaseResult(true, null)
        } catch (e: UseCaseError) {
            return UseCaseResult(null, e)
        }
    }

    data class Params(val notes: List<Note>)
}
