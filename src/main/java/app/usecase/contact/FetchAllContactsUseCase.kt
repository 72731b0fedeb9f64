package app.usecase.contact

import app.data.repository2.ContactRepository
import app.data.repository2.UserSession
import app.domain.usecase.UseCase
import app.domain.usecase.UseCaseResult
import net.zalrenor.app.domain.models.SavedContact
import net.zalrenor.app.domain.models.UnauthorizedError
import net.zalrenor.app.domain.models.UseCaseError

/**
 *  Case 1: fetch success     => contacts, null
 *  Case 2: no user logged in => null, error
 *  Case 3: use case error    => null, error
 */
class FetchAllContactsUseCase(val contactRepository: ContactRepository,
                              val userRepository: UserSession) :
    UseCase<List<SavedContact>, Any?>() {

    /**
     * Only UseCaseError becomes an error result. Any other exception from the session or
     * repository propagates to the caller.
     */
    override suspend fun execute(params: Any?): UseCaseResult<List<SavedContact>> {
        try {
            val token = userRepository.getAuthToken()
            //  If no user logged in
            if (token.isEmpty()) {
                // An empty token counts as no user logged in, so getContactsByQuery is never
                // called without a token.
                return UseCaseResult(null, UnauthorizedError())
            }
            val result = contactRepository.fetchAllContacts(token)
            return UseCaseResult(result, null)
        } catch (e: UseCaseError) {
            return UseCaseResult(null, e)
        }
    }
}
