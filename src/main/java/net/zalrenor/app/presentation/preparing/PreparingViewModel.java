/*
 * Holds the use cases for a startup preparation: fetching the user's own cards and all contacts,
 * and saving each set to the local database. Four fields of type z.b.i.a<Boolean> are named after
 * the completion of those steps. completeTheseSteps posts a one-time TRUE result that the screen
 * observes. Nothing in this class runs the use cases or links those fields to the result.
 */
package net.zalrenor.app.presentation.preparing;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.navigation.base.BaseViewModel;
import app.domain.usecase.card.FetchMyOwnCardsUseCase;
import app.domain.usecase.card.SaveMyOwnCardsToLocalDatabaseUseCase;
import app.usecase.contact.FetchAllContactsUseCase;
import app.usecase.contact.SaveContactsToLocalDatabaseUseCase;
import app.utils.SingleEvent;

public final class PreparingViewModel extends BaseViewModel {

    public final FetchMyOwnCardsUseCase fetchMyOwnCardsUseCase;
    public final SaveMyOwnCardsToLocalDatabaseUseCase saveCardToLocalDatabaseUseCase;

    public final FetchAllContactsUseCase fetchAllContactsUseCase;
    public final SaveContactsToLocalDatabaseUseCase saveContactToLocalDatabaseUseCase;

    public MutableLiveData<SingleEvent<Boolean>> resultState = new MutableLiveData<>();
    /**
     * A read-only alias of resultState; observers of result see every value posted there.
     */
    public final LiveData<SingleEvent<Boolean>> result = resultState;

    public PreparingViewModel(@NonNull FetchMyOwnCardsUseCase fetchMyOwnCardsUseCase,
        @NonNull SaveMyOwnCardsToLocalDatabaseUseCase saveCardToLocalDatabaseUseCase,
        @NonNull FetchAllContactsUseCase fetchAllContactsUseCase,
        @NonNull SaveContactsToLocalDatabaseUseCase saveContactToLocalDatabaseUseCase) {
        this.fetchMyOwnCardsUseCase = fetchMyOwnCardsUseCase;
        this.saveCardToLocalDatabaseUseCase = saveCardToLocalDatabaseUseCase;
        this.fetchAllContactsUseCase = fetchAllContactsUseCase;
        this.saveContactToLocalDatabaseUseCase = saveContactToLocalDatabaseUseCase;
    }

    public final z.b.i.a<Boolean> fetchCardsDone = new z.b.i.a<>();
    public final z.b.i.a<Boolean> saveCardDone = new z.b.i.a<>();

    public final z.b.i.a<Boolean> fetchContactsDone = new z.b.i.a<>();
    public final z.b.i.a<Boolean> saveContactDone = new z.b.i.a<>();

    /** All four steps are done: the screen may go on (result). */
    public final void completeTheseSteps() {
        // postValue rather than setValue, so this may be called from a background thread. The
        // value reaches observers on the main thread, and when several posts arrive before it is
        // delivered, only the last one is kept.
        resultState.postValue(new SingleEvent<>(Boolean.TRUE));
    }
}
