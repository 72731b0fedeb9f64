package app.contacts

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

import net.zalrenor.app.presentation.contacts.ContactsViewModel

class LoadContactTypeAction(private val viewModel: ContactsViewModel) : suspend (CoroutineScope) -> Unit {
	// The form the view model launches (its block, with the unused completion slot).
	constructor(viewModel: ContactsViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(viewModel)

	override suspend fun invoke(scope: CoroutineScope) = invoke()

	suspend operator fun invoke() {
		// postValue is safe off the main thread; observers receive the types later.
		viewModel.liveData.postValue(viewModel.cardRepository.getCardTypes())
	}
}
