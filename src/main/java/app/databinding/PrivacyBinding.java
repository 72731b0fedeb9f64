/*
 * Declares the Privacy screen binding: five text options and a save icon, each stored once from
 * the constructor. Neither this class nor its implementation sets a click listener or binds any
 * data.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import net.zalrenor.app.presentation.cards.common.privacy.PrivacyViewModel;

public abstract class PrivacyBinding extends ViewDataBinding {
   public final TextView contactsOption;
   public final TextView everyoneOption;
   public final TextView nearbyOption;
   public final ImageView saveIcon;
   public final TextView denyShareOption;
   public final TextView shareEveryoneOption;
   public static final int defaultIndex = 0;

   /**
    * The six views are stored in argument order; contactsOption comes before everyoneOption,
    * though the implementation finds them at slots 2 and 1.
    */
   public PrivacyBinding(Object bindingComponent, View root, int fieldCount, TextView contactsOption, TextView everyoneOption, TextView nearbyOption, ImageView saveIcon, TextView denyShareOption, TextView shareEveryoneOption) {
      super(bindingComponent, root, fieldCount);
      this.contactsOption = contactsOption;
      this.everyoneOption = everyoneOption;
      this.nearbyOption = nearbyOption;
      this.saveIcon = saveIcon;
      this.denyShareOption = denyShareOption;
      this.shareEveryoneOption = shareEveryoneOption;
   }

   public abstract void setViewModel(PrivacyViewModel viewModel);
}
