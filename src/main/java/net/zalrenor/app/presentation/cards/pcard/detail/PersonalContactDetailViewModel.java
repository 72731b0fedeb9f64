/*
 * Drives a personal contact's detail view. A contact id is its single input, and the card LiveData
 * is derived from it, so observers of card see the repository's card for the id most recently
 * given to mutableContactId. The constructor also stores use cases that fetch notes, tasks and a
 * card and save each to the local database.
 */
package net.zalrenor.app.presentation.cards.pcard.detail;

import androidx.lifecycle.LiveData;

import app.navigation.base.BaseViewModel;
import app.data.repository2.CardRepository;
import app.domain.usecase.card.FetchACardUseCase;
import app.domain.usecase.card.SaveACardToLocalDatabaseUseCase;
import app.usecase.note.FetchAllNotesOfAContactUseCase;
import app.usecase.note.SaveNotesToLocalDatabaseUseCase;
import app.domain.usecase.task.FetchAllTasksOfContactUseCase;
import app.domain.usecase.task.SaveTasksToLocalDatabaseUseCase;

import net.zalrenor.app.domain.models.Card;

import w.t.v_2;

public final class PersonalContactDetailViewModel extends BaseViewModel {

    /**
     * Besides being stored, its observeCard method is handed to the constructor to build card.
     */
    public final CardRepository cardRepository;

    /**
     * The notes, tasks and card use cases come in pairs of a fetch and a save-to-local-database.
     * This class only keeps them.
     */
    public final FetchAllNotesOfAContactUseCase fetchAllNotesOfAContactUseCase;
    public final SaveNotesToLocalDatabaseUseCase saveNotesToLocalDatabaseUseCase;
    public final FetchAllTasksOfContactUseCase fetchAllTasksOfAContactUseCase;
    public final SaveTasksToLocalDatabaseUseCase saveTasksToLocalDatabaseUseCase;
    public final FetchACardUseCase fetchACardUseCase;
    public final SaveACardToLocalDatabaseUseCase saveACardUseCase;

    /**
     * Not final. card was built from the object held here at construction, so assigning a new
     * holder to this field later would leave card following the old one.
     */
    public v_2<Integer> mutableContactId;
    /** The contact card shown (the same holder as mutableContactId). */
    public v_2<Integer> contactId;
    /**
     * Final and assigned once, in the constructor. Its value comes from cardRepository.observeCard
     * for the current contact id.
     */
    public final LiveData<Card> card;

    public PersonalContactDetailViewModel(final CardRepository cardRepository,
                                          final FetchAllNotesOfAContactUseCase fetchAllNotesOfAContactUseCase,
                                          final SaveNotesToLocalDatabaseUseCase saveNotesToLocalDatabaseUseCase,
                                          final FetchAllTasksOfContactUseCase fetchAllTasksOfAContactUseCase,
                                          final SaveTasksToLocalDatabaseUseCase saveTasksToLocalDatabaseUseCase,
                                          final FetchACardUseCase fetchACardUseCase,
                                          final SaveACardToLocalDatabaseUseCase saveACardUseCase) {
        this.cardRepository = cardRepository;
        this.fetchAllNotesOfAContactUseCase = fetchAllNotesOfAContactUseCase;
        this.saveNotesToLocalDatabaseUseCase = saveNotesToLocalDatabaseUseCase;
        this.fetchAllTasksOfAContactUseCase = fetchAllTasksOfAContactUseCase;
        this.saveTasksToLocalDatabaseUseCase = saveTasksToLocalDatabaseUseCase;
        this.fetchACardUseCase = fetchACardUseCase;
        this.saveACardUseCase = saveACardUseCase;

        mutableContactId = new v_2<>();
        // contactId refers to the same holder, so an id written through either field drives the
        // card mapping.
        contactId = mutableContactId;
        // each new contact id switches to the card loaded from the repository for it
        card = w.p.a.v(mutableContactId, cardRepository::observeCard);

    }
}
