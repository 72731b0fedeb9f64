/*
 * Saves a caller-supplied list of contacts through the contact repository and wraps the outcome in
 * a UseCaseResult; it reads no auth token, unlike the fetch use cases.
 */
package app.usecase.contact

import app.data.repository2.ContactRepository
import app.domain.usecase.UseCase
import app.domain.usecase.UseCaseResult
import net.zalrenor.app.domain.models.SavedContact
import net.zalrenor.app.domain.models.UseCaseError

/**
 *  Case 1: if there is any error => error, null
 *  Case 2: Save success => true, null
 */
class SaveContactsToLocalDatabaseUseCase(private val contactRepository: ContactRepository) :
    UseCase<Any?, SaveContactsToLocalDatabaseUseCase.Params>() {

    override suspend fun execute(params: Params): UseCaseResult<Any?> {
        try {
            // A UseCaseError thrown here skips the success result; other exception types are not
            // caught and propagate to the caller.
            contactRepository.saveContacts(params.contacts)
            return UseCaseResult(true, null)
        } catch (e: UseCaseError) {
            return UseCaseResult(e, null)
        }
    }

    data class Params(val contacts: List<SavedContact>)
}
