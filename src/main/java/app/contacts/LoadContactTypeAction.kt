package app.contacts

import net.zalrenor.app.presentation.contacts.ContactsViewModel

class LoadContactTypeAction(private val viewModel: ContactsViewModel) {
	suspend operator fun invoke() {
		// postValue is safe off the main thread; observers receive the types later.
		viewModel.liveData.postValue(viewModel.cardRepository.getCardTypes())
	}
}
