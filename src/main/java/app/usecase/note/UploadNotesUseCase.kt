/*
 * Uploads locally saved notes with the session's auth token, then replaces the local copies with
 * the notes the repository returns. The steps run in a fixed order: token check, upload, delete
 * the old notes, save the returned ones. Any UseCaseError raised along the way becomes the
 * result's error instead of propagating.
 */
package app.usecase.note

import app.data.repository2.NoteRepository
import app.data.repository2.UserSession
import app.domain.usecase.UseCase
import app.domain.usecase.UseCaseResult
import net.zalrenor.app.domain.models.Note
import net.zalrenor.app.domain.models.SavedNote
import net.zalrenor.app.domain.models.UnauthorizedError
import net.zalrenor.app.domain.models.UseCaseError

class UploadNotesUseCase(
    val noteRepository: NoteRepository,
    val userRepository: UserSession
) : UseCase<List<Note>, UploadNotesUseCase.Params>() {
    data class Params(
        val notes: List<SavedNote>
    )

    override suspend fun execute(params: Params): UseCaseResult<List<Note>> {
        return try {
            val authToken = userRepository.getAuthToken()
            // An empty token ends the call before any repository access, so no notes are uploaded
            // or touched locally.
            if (authToken.isEmpty()) return UseCaseResult(error = UnauthorizedError())
            val updatedNotes = noteRepository.uploadNote(authToken, params.notes)
            // Deletion happens only after the upload returns, so if the upload throws, the passed
            // notes stay saved locally.
            noteRepository.deleteNotes(params.notes)
            noteRepository.saveNotes(updatedNotes)
            UseCaseResult(updatedNotes)
        } catch (e: UseCaseError) {
            UseCaseResult(error = e)
        }
    }
}
