/*
 * Passes the notes that noteManager observes for the current card into notesLiveData; does nothing
 * while cardId is null.
 */
package app.presentation.pcard.detail.tab3.coroutines

import net.zalrenor.app.presentation.cards.pcard.detail.tab3.PersonalContactDetailTab3ViewModel

suspend fun PersonalContactDetailTab3ViewModel.loadAllNotes() {
    cardId?.let {
        notesLiveData.l(w.p.a.b(noteManager.observeNote(it.toInt()), w.p.a.l(this)))
    }
}
