package app.usecase.note

import app.data.repository2.NoteRepository
import app.data.repository2.UserSession
import app.domain.usecase.UseCase
import app.domain.usecase.UseCaseResult
import net.zalrenor.app.domain.models.Note
import net.zalrenor.app.domain.models.UnauthorizedError
import net.zalrenor.app.domain.models.UseCaseError

/**
 *  Case 1: fetch success     => notes, null
 *  Case 2: no user logged in => null, error
 *  Case 3: use case error    => null, error
 */
class FetchAllNotesOfAContactUseCase(val noteRepository: NoteRepository, val userRepository: UserSession) :
    UseCase<List<Note>, FetchAllNotesOfAContactUseCase.Params>() {

    override suspend fun execute(params: Params): UseCaseResult<List<Note>> {
        try {
            val token = userRepository.getAuthToken()
            //  If no user logged in
            if (token.isEmpty()) {
                // An empty token returns UnauthorizedError before any repository call, as in the
                // contact fetch.
                return UseCaseResult(null, UnauthorizedError())
            }
            // params.cardId is passed to the repository unchecked. Only a UseCaseError thrown here
            // or by the session becomes an error result.
            val result = noteRepository.fetchAllNotesOfAContact(params.cardId, token)
            return UseCaseResult(result, null)
        } catch (e: UseCaseError) {
            return UseCaseResult(null, e)
        }
    }

    data class Params(val cardId: Int)
}
