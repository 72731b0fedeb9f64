/*
 * Writes a fetched contact list through saveContactToLocalDatabaseUseCase. Its callback sets
 * saveCardDone to true on any outcome, so the fragment's combined check advances even on failure,
 * and logs either the contact count or result.error.
 */
package app.preparing

import android.util.Log
import app.usecase.contact.SaveContactsToLocalDatabaseUseCase
import net.zalrenor.app.presentation.preparing.PreparingViewModel

class SaveContactsCoroutine(
    private val viewModel: PreparingViewModel,
    private val contacts: List<net.zalrenor.app.domain.models.SavedContact>
) {

    suspend operator fun invoke() {
        val p = SaveContactsToLocalDatabaseUseCase.Params(contacts)
        viewModel.saveContactToLocalDatabaseUseCase.run(p) { result ->
            viewModel.saveCardDone.onNext(true)
            if (result.data != null) {
                Log.e("xxx", "Success to write all ${contacts.size} contacts to local database")
            } else {
                Log.e("xxx", "Error when save contacts to local database: ${result.error}")
            }

        }
    }
}
