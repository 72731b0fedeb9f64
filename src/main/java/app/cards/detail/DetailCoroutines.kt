/*
 * Three suspend blocks, each holding the detail view model and a card id. invoke ignores its scope
 * and awaits one fetch call on the model, so the launched coroutine ends when that fetch returns.
 * Each class is itself a suspend function type, so an instance can be passed wherever a launch
 * block is expected.
 */
package app.cards.detail

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import net.zalrenor.app.presentation.cards.pcard.detail.PersonalContactDetailViewModel

/*
 * The coroutine blocks PersonalContactDetailFragment launches for a contact card: each fetches one
 * part from the server (GET api/contact-cards/{id}/tasks/, .../notes/, api/cards/{id}/) and keeps it
 * in the local database. The trailing argument is the unused completion slot.
 */

class FetchTasksCoroutine(
    private val viewModel: PersonalContactDetailViewModel,
    private val cardId: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * Runs fetchTasks in the launching coroutine itself, without starting a child.
     */
    override suspend fun invoke(scope: CoroutineScope) = viewModel.fetchTasks(cardId)
}

class FetchNotesCoroutine(
    private val viewModel: PersonalContactDetailViewModel,
    private val cardId: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.fetchNotes(cardId)
}

class FetchContactCoroutine(
    private val viewModel: PersonalContactDetailViewModel,
    private val cardId: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.fetchCard(cardId)
}
