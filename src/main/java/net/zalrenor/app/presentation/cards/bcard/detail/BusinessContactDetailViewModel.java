/*
 * Holds the state for a business contact detail screen. The main path runs from an id set on
 * cardIdTrigger, through a switchMap, to the card observed from the card repository, so card
 * always follows the most recent id. Notes results and save results are kept in mutable holders.
 * Each holder is also exposed as LiveData that points to the same object. The constructor rejects
 * any null dependency before storing it, then builds the trigger, the card stream and the result
 * holders in that order.
 */
package net.zalrenor.app.presentation.cards.bcard.detail;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import app.navigation.base.BaseViewModel;
import app.data.repository.note.NoteManager;
import app.data.repository.task.TaskManager;
import app.data.repository2.CardRepository;
import app.data.repository2.ContactRepository;
import app.domain.usecase.card.FetchACardUseCase;
import app.domain.usecase.card.SaveACardToLocalDatabaseUseCase;
import app.usecase.note.FetchAllNotesOfAContactUseCase;
import app.usecase.note.SaveNotesToLocalDatabaseUseCase;
import app.domain.usecase.task.FetchAllTasksOfContactUseCase;
import app.domain.usecase.task.SaveTasksToLocalDatabaseUseCase;
import app.utils.SingleEvent;

import java.util.List;

import net.zalrenor.app.domain.models.Card;

public final class BusinessContactDetailViewModel extends BaseViewModel {
   /**
    * Source of the switchMap below; it is public and mutable, so any caller holding this view
    * model can set or post a new id and swap which card is observed.
    */
   public MutableLiveData<Integer> cardIdTrigger;
   public final LiveData<Card> card;
   public int tabIndex = 1;
   /**
    * Starts at -1 until some caller assigns a card id to it.
    */
   public int pendingCardId = -1;
   /**
    * Same object as notesResult, typed as LiveData so observers cannot set values through this
    * reference.
    */
   public final LiveData<SingleEvent<Pair<Integer, List<Card>>>> notesResultData;
   public MutableLiveData<SingleEvent<Pair<Integer, List<Card>>>> notesResult;
   public MutableLiveData<SingleEvent<Integer>> saveResult;
   /**
    * Same object as saveResult, exposed read-only by type.
    */
   public final LiveData<SingleEvent<Integer>> saveResultData;
   public final CardRepository cardRepository;
   public final TaskManager taskManager;
   public final NoteManager noteManager;
   public final ContactRepository contactRepository;
   public final FetchAllNotesOfAContactUseCase fetchAllNotesOfAContactUseCase;
   public final SaveNotesToLocalDatabaseUseCase saveNotesToLocalDatabaseUseCase;
   public final FetchAllTasksOfContactUseCase fetchAllTasksOfAContactUseCase;
   public final SaveTasksToLocalDatabaseUseCase saveTasksToLocalDatabaseUseCase;
   public final FetchACardUseCase fetchACardUseCase;
   public final SaveACardToLocalDatabaseUseCase saveACardUseCase;

   public BusinessContactDetailViewModel(CardRepository cardRepository,
      TaskManager taskManager,
      NoteManager noteManager,
      ContactRepository contactRepository,
      FetchAllNotesOfAContactUseCase fetchAllNotesOfAContactUseCase,
      SaveNotesToLocalDatabaseUseCase saveNotesToLocalDatabaseUseCase,
      FetchAllTasksOfContactUseCase fetchAllTasksOfAContactUseCase,
      SaveTasksToLocalDatabaseUseCase saveTasksToLocalDatabaseUseCase,
      FetchACardUseCase fetchACardUseCase,
      SaveACardToLocalDatabaseUseCase saveACardUseCase) {
      // Each check fails with an exception naming the parameter, so a missing dependency is caught
      // before any field is assigned.
      Intrinsics.checkNotNullParameter(cardRepository, "cardRepository");
      Intrinsics.checkNotNullParameter(taskManager, "taskManager");
      Intrinsics.checkNotNullParameter(noteManager, "noteManager");
      Intrinsics.checkNotNullParameter(contactRepository, "contactRepository");
      Intrinsics.checkNotNullParameter(fetchAllNotesOfAContactUseCase, "fetchAllNotesOfAContactUseCase");
      Intrinsics.checkNotNullParameter(saveNotesToLocalDatabaseUseCase, "saveNotesToLocalDatabaseUseCase");
      Intrinsics.checkNotNullParameter(fetchAllTasksOfAContactUseCase, "fetchAllTasksOfAContactUseCase");
      Intrinsics.checkNotNullParameter(saveTasksToLocalDatabaseUseCase, "saveTasksToLocalDatabaseUseCase");
      Intrinsics.checkNotNullParameter(fetchACardUseCase, "fetchACardUseCase");
      Intrinsics.checkNotNullParameter(saveACardUseCase, "saveACardUseCase");
      this.cardRepository = cardRepository;
      this.taskManager = taskManager;
      this.noteManager = noteManager;
      this.contactRepository = contactRepository;
      this.fetchAllNotesOfAContactUseCase = fetchAllNotesOfAContactUseCase;
      this.saveNotesToLocalDatabaseUseCase = saveNotesToLocalDatabaseUseCase;
      this.fetchAllTasksOfAContactUseCase = fetchAllTasksOfAContactUseCase;
      this.saveTasksToLocalDatabaseUseCase = saveTasksToLocalDatabaseUseCase;
      this.fetchACardUseCase = fetchACardUseCase;
      this.saveACardUseCase = saveACardUseCase;
      // Must exist before switchMap is called, since switchMap needs a non-null source to observe.
      this.cardIdTrigger = new MutableLiveData<>();
      // Reload the card from the repository whenever a new card id is posted
      LiveData<Card> cardData = Transformations.switchMap(this.cardIdTrigger, new Function<Integer, LiveData<Card>>() {
         @Override
         public LiveData<Card> apply(Integer id) {
            // When a new id arrives, switchMap stops observing the previous card LiveData and
            // follows the new one; for example, setting 5 and then 7 leaves card tracking only
            // observeCard(7).
            CardRepository repository = BusinessContactDetailViewModel.this.cardRepository;
            // An id posted as null throws here instead of reaching observeCard.
            Intrinsics.checkNotNullExpressionValue(id, "it");
            return repository.observeCard(id);
         }
      });
      // The message text is used only if switchMap returned null; it has no effect on the result.
      Intrinsics.checkNotNullExpressionValue(cardData, "Transformations.switchMa\u2026epository.loadCard2(it) }");
      this.card = cardData;
      this.notesResult = new MutableLiveData();
      // The cast exposes the same instance, so values set on notesResult reach notesResultData
      // observers.
      this.notesResultData = (LiveData)this.notesResult;
      this.saveResult = new MutableLiveData();
      this.saveResultData = (LiveData)this.saveResult;
   }
}
