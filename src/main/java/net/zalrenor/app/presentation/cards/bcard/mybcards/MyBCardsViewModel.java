/*
 * Holds a navigator and the use cases for sending a card and fetching a card balance. The
 * constructor checks each of its three dependencies for null and then stores it in a public final
 * field.
 */
package net.zalrenor.app.presentation.cards.bcard.mybcards;

import kotlin.jvm.internal.Intrinsics;

import app.navigation.Navigator;
import app.navigation.base.BaseViewModel;
import app.domain.usecase.card.FetchCardBalanceUseCase;
import app.domain.usecase.card.SendMeACardUseCase;

public final class MyBCardsViewModel extends BaseViewModel {
   public final Navigator navigator;
   public final SendMeACardUseCase sendMeACardUseCase;
   public final FetchCardBalanceUseCase fetchCardBalanceUseCase;

   /**
    * All checks run before any assignment, so a null argument throws before a field is set.
    */
   public MyBCardsViewModel(Navigator navigator, SendMeACardUseCase sendMeACardUseCase, FetchCardBalanceUseCase fetchCardBalanceUseCase) {
      Intrinsics.checkNotNullParameter(navigator, "navigator");
      Intrinsics.checkNotNullParameter(sendMeACardUseCase, "sendMeACardUseCase");
      Intrinsics.checkNotNullParameter(fetchCardBalanceUseCase, "fetchCardBalanceUseCase");
      this.navigator = navigator;
      this.sendMeACardUseCase = sendMeACardUseCase;
      this.fetchCardBalanceUseCase = fetchCardBalanceUseCase;
   }
}
