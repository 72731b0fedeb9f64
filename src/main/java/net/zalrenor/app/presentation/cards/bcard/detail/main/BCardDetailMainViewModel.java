/*
 * Holds a visibility flag and a link event stream for the main tab of a card detail screen, and
 * passes link opening to the navigator. The saved state handle is only null-checked, not kept.
 */
package net.zalrenor.app.presentation.cards.bcard.detail.main;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import kotlin.jvm.internal.Intrinsics;

import app.navigation.Navigator;
import app.navigation.base.BaseViewModel;
import app.utils.SingleEvent;

public final class BCardDetailMainViewModel extends BaseViewModel {
   public final MutableLiveData<Boolean> visible;
   public final LiveData<Boolean> visibleData;
   public MutableLiveData<SingleEvent<String>> linkEvent;
   /**
    * Points to the same MutableLiveData as linkEvent, so both names allow writes.
    */
   public MutableLiveData<SingleEvent<String>> linkEventData;
   public Integer selectedId;
   public final Navigator navigator;

   public BCardDetailMainViewModel(Navigator navigator, SavedStateHandle savedStateHandle) {
      Intrinsics.checkNotNullParameter(navigator, "navigator");
      Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
      this.navigator = navigator;
      this.visible = new MutableLiveData();
      this.linkEvent = new MutableLiveData();
      this.visibleData = (LiveData)this.visible;
      this.linkEventData = this.linkEvent;
   }

   /**
    * Rejects a null link, then delegates to the navigator; it neither reads nor sets linkEvent.
    */
   public final void openLink(String link) {
      Intrinsics.checkNotNullParameter(link, "link");
      this.navigator.openLink(link);
   }
}
