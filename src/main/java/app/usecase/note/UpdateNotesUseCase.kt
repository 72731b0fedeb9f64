package app.usecase.note

import app.data.repository2.NoteRepository
import app.data.repository2.UserSession
import app.domain.usecase.UseCase
import app.domain.usecase.UseCaseResult
import net.zalrenor.app.domain.models.Note
import net.zalrenor.app.domain.models.UnauthorizedError
import net.zalrenor.app.domain.models.UseCaseError

/**
 *  Case 1: create a note and preserve it => note, null
 *  Case 2: Auth info missing             => null, error
 *  Case 3: error while creating or saving => null, error
 */
class UpdateNotesUseCase(
    private val noteRepository: NoteRepository,
    private val userRepository: UserSession
) :
    UseCase<Note, UpdateNotesUseCase.Params>() {

    override suspend fun execute(params: Params): UseCaseResult<Note> {
        try {
            val token = userRepository.getAuthToken()
            if(token.isEmpty()) {
                // The token is checked before createNote, so an empty token returns
                // UnauthorizedError without touching the repository.
                return UseCaseResult(null, UnauthorizedError())
            }
            //  Create a new note
            val newNote = noteRepository.updateNote(token, params.noteId, params.content)
            //  Store
            noteRepository.saveNotes(listOf(newNote))
            // The note is returned only after both createNote and saveNewNotes succeed. If saving
            // throws a UseCaseError, the already created note is left out of the result.
            return UseCaseResult(newNote, null)
        } catch (e: UseCaseError) {
            return UseCaseResult(null, e)
        }
    }

    data class Params(val noteId: Int, val content: String)
}
