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

/**
 * Third detail tab: loads the notes and tasks of one selected card and keeps paging state for card
 * lists.
 */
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

    /**
     * Each cards event carries an Integer alongside the card list.
     */
    public v_2<SingleEvent<g<Integer, List<Card>>>> mutableCards;
    public final LiveData<SingleEvent<g<Integer, List<Card>>>> cards;
    public v_2<SingleEvent<Integer>> mutableTotal;
    public final LiveData<SingleEvent<Integer>> total;

    /**
     * Null until loadDetails is first called.
     */
    public Integer selectedId;
    public v_2<kotlinx.coroutines.flow.Flow<PagingData<SavedNote>>> mutableNotes;
    public LiveData<kotlinx.coroutines.flow.Flow<PagingData<SavedNote>>> notes;

    public v_2<kotlinx.coroutines.flow.Flow<PagingData<SavedTask>>> mutableTasks;
    public LiveData<kotlinx.coroutines.flow.Flow<PagingData<SavedTask>>> tasks;

    public final void loadDetails(final int cardId) {
        // Stored before either load starts, since both loads are handed this view model and can
        // read the id from it.
        this.selectedId = cardId;

        e.q.a.a.j0(w.p.a.l(this), null, null,
                new LoadAllNotesCoroutine(this, null), 3, null);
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
        error = mutableError;
        mutableCards = new v_2<>();
        cards = mutableCards;
        mutableTotal = new v_2<>();
        total = mutableTotal;

        // Paging starts at page 1, and lastPage starts at -1, below any page number counted from
        // 1.
        this.page = 1;
        this.lastPage = -1;

        mutableNotes = new v_2<>();
        notes = mutableNotes;
        mutableTasks = new v_2<>();
        tasks = mutableTasks;
    }
}
