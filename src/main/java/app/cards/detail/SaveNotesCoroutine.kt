/*
 * Wraps the whole note list in the use case's Params and suspends until
 * saveNotesToLocalDatabaseUseCase.execute returns; fetchNotes launches it.
 */
package app.cards.detail

import app.usecase.note.SaveNotesToLocalDatabaseUseCase
import net.zalrenor.app.domain.models.Note
import net.zalrenor.app.presentation.cards.pcard.detail.PersonalContactDetailViewModel

internal suspend fun PersonalContactDetailViewModel.saveNotes(notes: List<Note>) {
    saveNotesToLocalDatabaseUseCase.execute(SaveNotesToLocalDatabaseUseCase.Params(notes))
}
