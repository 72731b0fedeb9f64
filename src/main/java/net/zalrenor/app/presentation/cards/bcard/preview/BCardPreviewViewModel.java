/*
 * Saves a card through a create action or an update action, each run as a coroutine in
 * viewModelScope after loading is set to true. saveCard starts a separate finishing coroutine for
 * a card. Results are exposed through loading, message and saved card streams, each a read-only
 * view of the same mutable object.
 */
package net.zalrenor.app.presentation.cards.bcard.preview;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import app.navigation.Navigator;
import app.navigation.base.BaseViewModel;
import app.data.repository2.CardRepository;
import app.domain.usecase.card.CreateACardUseCase;
import app.domain.usecase.card.UpdateACardUseCase;
import app.cards.bcard.preview.BCardFinishedCoroutine;
import app.cards.bcard.preview.CardActionJobs;
import app.cards.bcard.preview.CreateCardAction;
import app.cards.bcard.preview.UpdateCardAction;
import app.utils.SingleEvent;

import java.util.ArrayList;
import java.util.List;

import net.zalrenor.app.domain.models.Card;
import net.zalrenor.app.domain.models.CardField;

public final class BCardPreviewViewModel extends BaseViewModel {
   public final MutableLiveData<Boolean> loading;
   public final LiveData<Boolean> loadingData;
   public MutableLiveData<SingleEvent<String>> messageEvent;
   public final LiveData<SingleEvent<String>> messageEventData;
   public MutableLiveData<SingleEvent<Card>> savedCardEvent;
   public final LiveData<SingleEvent<Card>> savedCardEventData;
   public final CardRepository cardRepository;
   public final Navigator navigator;
   public final UpdateACardUseCase updateACardUseCase;
   public final CreateACardUseCase createACardUseCase;

   public BCardPreviewViewModel(CardRepository cardRepository, Navigator navigator, UpdateACardUseCase updateACardUseCase, CreateACardUseCase createACardUseCase) {
      Intrinsics.checkNotNullParameter(cardRepository, "cardRepository");
      Intrinsics.checkNotNullParameter(navigator, "navigator");
      Intrinsics.checkNotNullParameter(updateACardUseCase, "updateACardUseCase");
      Intrinsics.checkNotNullParameter(createACardUseCase, "createACardUseCase");
      this.cardRepository = cardRepository;
      this.navigator = navigator;
      this.updateACardUseCase = updateACardUseCase;
      this.createACardUseCase = createACardUseCase;
      this.loading = new MutableLiveData();
      this.messageEvent = new MutableLiveData();
      this.savedCardEvent = new MutableLiveData();
      this.loadingData = (LiveData)this.loading;
      this.messageEventData = (LiveData)this.messageEvent;
      this.savedCardEventData = (LiveData)this.savedCardEvent;
   }

   // Updates the card when it already has a non-zero id, otherwise creates a new one
   public final void submitCard(Card card, boolean isNew, Integer contactId) {
      Intrinsics.checkNotNullParameter(card, "card");
      // LiveData.setValue must be called on the main thread, so submitCard has to be called from
      // there.
      this.loading.setValue(true);
      // A null id leaves this false, the same as id 0; for example, id 12 updates, while id 0 or
      // null creates.
      boolean isUpdating = false;
      if (card.getId() != null) {
         Integer currentId = card.getId();
         if (currentId != null && currentId == 0) {
            isUpdating = false;
         } else {
            isUpdating = true;
         }
      }

      // getType() is dereferenced without a check, so a card with no type throws here before any
      // coroutine starts.
      String cardType = card.getType().getType();
      // Copies the fields into a new list, so the action gets its own list; null fields become an
      // empty list.
      List fields = new ArrayList();
      List<CardField> cardFields = card.getFields();
      if (cardFields == null) {
         cardFields = CollectionsKt.emptyList();
      }

      fields.addAll(cardFields);
      if (isUpdating) {
         Integer currentId = card.getId();
         // Holds because isUpdating is true only when getId() was non-null.
         Intrinsics.checkNotNull(currentId);
         int id = currentId;
         // Tiers are passed only to the update action; the create action instead gets contactId,
         // which may be null.
         List<String> tier1 = card.getTier1();
         List<String> tier2 = card.getTier2();
         List<String> tier3 = card.getTier3();
         BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2)CardActionJobs.asJob(new UpdateCardAction(this, id, cardType, fields, tier1, tier2, tier3, isNew)));
      } else {
         // Launched with the loading flag already true; nothing in this method clears it.
         BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2)CardActionJobs.asJob(new CreateCardAction(this, contactId, cardType, fields, isNew)));
      }

   }

   /**
    * Does not touch loading and does not null-check item; all the work happens in the launched
    * coroutine.
    */
   public final void saveCard(boolean isNew, Card item, boolean needSendingCard) {
      BCardPreviewViewModel viewModel = this;
      BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2)(new BCardFinishedCoroutine(viewModel, item, needSendingCard, isNew, null)));
   }
}
