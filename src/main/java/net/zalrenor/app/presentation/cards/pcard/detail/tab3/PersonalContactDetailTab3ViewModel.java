/*
 * Holds the state of the card detail's third tab: the notes and tasks of one card, the card picker
 * and the add-item flow. loadDetails records the card id and then starts one coroutine for notes
 * and one for tasks, each handed this view model. Most getters are second names that return the
 * same holders as the fields, so the page and the coroutines share those objects.
 */
package net.zalrenor.app.presentation.cards.pcard.detail.tab3;

import androidx.lifecycle.LiveData;

import b0.g;
import b0.r.c.k;

import app.presentation.pcard.detail.tab3.coroutines.LoadAllNotesCoroutine;
import app.presentation.pcard.detail.tab3.coroutines.LoadAllTasksCoroutine;
import app.navigation.base.BaseViewModel;
import app.data.repository2.CardRepository;
import app.data.repository2.ContactRepository;
import app.data.repository.note.NoteManager;
import app.data.repository.task.TaskManager;
import app.utils.SingleEvent;

import java.util.List;

import net.zalrenor.app.domain.models.Card;
import net.zalrenor.app.domain.models.SavedNote;
import net.zalrenor.app.domain.models.SavedTask;

import w.t.v_2;
import androidx.paging.PagingData;

public final class PersonalContactDetailTab3ViewModel extends BaseViewModel {
    public final CardRepository cardRepository;
    public final NoteManager noteManager;
    public final TaskManager taskManager;
    public final ContactRepository contactRepository;

    public int page;
    public int lastPage;

    public final v_2<Boolean> mutableLoading;
    public final LiveData<Boolean> loading;
    public v_2<SingleEvent<String>> mutableError;
    public v_2<SingleEvent<String>> error;
    public v_2<Card> mutableCard;

    public v_2<SingleEvent<g<Integer, List<Card>>>> mutableCards;
    public final LiveData<SingleEvent<g<Integer, List<Card>>>> cards;
    public v_2<SingleEvent<Integer>> mutableTotal;
    public final LiveData<SingleEvent<Integer>> total;

    /**
     * Null until loadDetails runs; getCardId and getOwnerId both return this same value.
     */
    public Integer selectedId;
    public v_2<kotlinx.coroutines.flow.Flow<PagingData<SavedNote>>> mutableNotes;
    public LiveData<kotlinx.coroutines.flow.Flow<PagingData<SavedNote>>> notes;

    public v_2<kotlinx.coroutines.flow.Flow<PagingData<SavedTask>>> mutableTasks;
    public LiveData<kotlinx.coroutines.flow.Flow<PagingData<SavedTask>>> tasks;

    /**
     * The add-item flow: openCardPayload is the kind of item being added (1 note, 2 task),
     * selectedCardId my card it is written from, and openCardEvent (the page's addItem) opens the
     * add dialog for that kind once the card is known.
     */
    public int openCardPayload;
    /**
     * Null until an owner card is picked; getUserId turns that null into 0.
     */
    public Integer selectedCardId;
    public final v_2<SingleEvent<Integer>> openCardEvent = new v_2<>();

    /** Snackbar messages of the page (the error holder). */
    public final LiveData<SingleEvent<String>> getMessage() { return mutableError; }

    // The names the tab-3 page and its coroutines read these members under.
    public final Integer getCardId() { return selectedId; }
    /**
     * Returns the same value as getCardId, so the two can never differ.
     */
    public final Integer getOwnerId() { return selectedId; }
    /** The card a new note or task belongs to: the owner card picked for it (0 before a pick). */
    public final int getUserId() { return selectedCardId != null ? selectedCardId : 0; }
    /**
     * The item type is stored in openCardPayload: after setItemType(2), getItemType returns 2.
     */
    public final int getItemType() { return openCardPayload; }
    public final void setItemType(int itemType) { openCardPayload = itemType; }
    /**
     * getCardsLiveData and getCardPicker return one object, because cards was assigned
     * mutableCards. The same holds for getSingleCardLiveData and getAddItem, which both return
     * openCardEvent.
     */
    public final v_2<SingleEvent<g<Integer, List<Card>>>> getCardsLiveData() { return mutableCards; }
    public final LiveData<SingleEvent<g<Integer, List<Card>>>> getCardPicker() { return cards; }
    public final v_2<SingleEvent<Integer>> getSingleCardLiveData() { return openCardEvent; }
    public final LiveData<SingleEvent<Integer>> getAddItem() { return openCardEvent; }
    public final v_2<kotlinx.coroutines.flow.Flow<PagingData<SavedNote>>> getNotesLiveData() { return mutableNotes; }
    public final v_2<kotlinx.coroutines.flow.Flow<PagingData<SavedTask>>> getTasksLiveData() { return mutableTasks; }
    /**
     * Return the read-side fields, which point at mutableNotes and mutableTasks, so they match
     * getNotesLiveData and getTasksLiveData.
     */
    public final LiveData<kotlinx.coroutines.flow.Flow<PagingData<SavedNote>>> getNotesAvailable() { return notes; }
    public final LiveData<kotlinx.coroutines.flow.Flow<PagingData<SavedTask>>> getTasksAvailable() { return tasks; }

    public final void loadDetails(final int cardId) {
        // Set before either coroutine is launched, so anything that reads getCardId or getOwnerId
        // during loading sees the new card. Calling loadDetails again replaces the id and starts a
        // fresh pair.
        this.selectedId = cardId;

        e.q.a.a.j0(w.p.a.l(this), null, null,
                new LoadAllNotesCoroutine(this, null), 3, null);
        // Tasks get their own coroutine object, separate from the one for notes.
        e.q.a.a.j0(w.p.a.l(this), null, null,
                new LoadAllTasksCoroutine(this, null), 3, null);
    }

    public PersonalContactDetailTab3ViewModel(CardRepository cardRepository,
                                              NoteManager noteManager,
                                              TaskManager taskManager,
                                              ContactRepository contactRepository) {
        k.e(cardRepository, "cardRepository");
        k.e(noteManager, "noteManager");
        k.e(taskManager, "taskManager");
        k.e(contactRepository, "contactRepository");

        this.cardRepository = cardRepository;
        this.noteManager = noteManager;
        this.taskManager = taskManager;
        this.contactRepository = contactRepository;

        mutableLoading = new v_2<>();
        mutableError = new v_2<>();
        mutableCard = new v_2<>();

        loading = mutableLoading;
        // error and getMessage both give back mutableError, so snackbar messages and errors share
        // one holder.
        error = mutableError;
        mutableCards = new v_2<>();
        cards = mutableCards;
        mutableTotal = new v_2<>();
        total = mutableTotal;

        // Paging starts at page 1 with lastPage -1.
        this.page = 1;
        this.lastPage = -1;

        mutableNotes = new v_2<>();
        notes = mutableNotes;
        mutableTasks = new v_2<>();
        tasks = mutableTasks;
    }
}
