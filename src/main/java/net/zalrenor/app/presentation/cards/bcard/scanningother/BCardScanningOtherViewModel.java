/*
 * Holds the state for scanning another person's card. It exposes loading, message, saved card and
 * scan result streams, each as a mutable holder paired with a LiveData view of the same object. It
 * also keeps plain mutable fields for the scanned card, the card data and the list of card sides.
 * The constructor checks its five dependencies for null and stores them. It then builds each
 * stream and starts cardData as a new CardData and cardSides as an empty list.
 */
package net.zalrenor.app.presentation.cards.bcard.scanningother;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Intrinsics;

import app.navigation.Navigator;
import app.navigation.base.BaseViewModel;
import app.domain.usecase.card.FetchACardUseCase;
import app.domain.usecase.users.UploadMediaUseCase;
import app.utils.InputValidator;
import app.utils.SingleEvent;

import java.util.ArrayList;
import java.util.List;

import net.zalrenor.app.data.models.CardScanningResult;
import net.zalrenor.app.data.models.CardSide;
import net.zalrenor.app.domain.models.Card;
import net.zalrenor.app.domain.models.CardData;

public final class BCardScanningOtherViewModel extends BaseViewModel {
   public final Context appContext;
   public final MutableLiveData<Boolean> loading;
   public final MutableLiveData<SingleEvent<String>> messageEvent;
   public final LiveData<Boolean> loadingData;
   public final LiveData<SingleEvent<String>> messageEventData;
   /**
    * Unlike messageEventData, this holds a plain string, so LiveData gives the latest value again
    * to each new observer.
    */
   public final LiveData<String> messageData;
   public final MutableLiveData<String> message;
   /**
    * Null until a card is scanned and assigned here.
    */
   public Card scannedCard;
   public final Navigator navigator;
   public final InputValidator validator;
   public final FetchACardUseCase fetchACardUseCase;
   public final UploadMediaUseCase uploadMediaUseCase;
   public final MutableLiveData<SingleEvent<Card>> savedCardEvent;
   public final LiveData<SingleEvent<Card>> savedCardEventData;
   public final MutableLiveData<SingleEvent<CardScanningResult>> scanResultEvent;
   public final LiveData<SingleEvent<CardScanningResult>> scanResultEventData;
   public CardData cardData;
   /**
    * Backed by a mutable ArrayList, so sides can be added in place, and insertion order is kept.
    */
   public List<CardSide> cardSides;

   public BCardScanningOtherViewModel(Context appContext, Navigator navigator, InputValidator validator, FetchACardUseCase fetchACardUseCase, UploadMediaUseCase uploadMediaUseCase) {
      Intrinsics.checkNotNullParameter(appContext, "appContext");
      Intrinsics.checkNotNullParameter(navigator, "navigator");
      Intrinsics.checkNotNullParameter(validator, "validator");
      Intrinsics.checkNotNullParameter(fetchACardUseCase, "fetchACardUseCase");
      Intrinsics.checkNotNullParameter(uploadMediaUseCase, "uploadMediaUseCase");
      this.appContext = appContext;
      this.navigator = navigator;
      this.validator = validator;
      this.fetchACardUseCase = fetchACardUseCase;
      this.uploadMediaUseCase = uploadMediaUseCase;
      this.loading = new MutableLiveData();
      this.messageEvent = new MutableLiveData();
      this.loadingData = (LiveData)this.loading;
      this.messageEventData = (LiveData)this.messageEvent;
      this.message = new MutableLiveData();
      this.messageData = (LiveData)this.message;
      this.savedCardEvent = new MutableLiveData();
      this.savedCardEventData = (LiveData)this.savedCardEvent;
      this.scanResultEvent = new MutableLiveData();
      this.scanResultEventData = (LiveData)this.scanResultEvent;
      // Empty card data with every field at its default value
      this.cardData = new CardData();
      // Raw ArrayList cast to List; it starts empty rather than null, so callers can add to it
      // without a null check.
      this.cardSides = (List)(new ArrayList());
   }
}
