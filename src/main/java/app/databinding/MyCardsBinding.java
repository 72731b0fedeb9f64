/*
 * Declares the MyCards screen binding: an add button, a tiers layout, four labels and a
 * MyCardsView presenter. The implementation sends clicks on addButton, firstLabel and extraLabel
 * to this presenter.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import app.cards.mycards.ui.MyCardsView;
import net.zalrenor.app.presentation.cards.common.mycards.MyCardsViewModel;

public abstract class MyCardsBinding extends ViewDataBinding {
   public final AppCompatButton addButton;
   public final LinearLayout tiersLayout;
   public static final int defaultIndex = 0;
   public final TextView firstLabel;
   public final TextView emptyLabel;
   public final TextView nameLabel;
   public final TextView extraLabel;
   /**
    * The implementation reads this on every click, so a new presenter takes effect at once. While
    * it is null, clicks do nothing.
    */
   public MyCardsView presenter;

   /**
    * All six views are stored in the order given. The four TextView arguments share a type, so
    * swapped arguments would not be caught by type checks.
    */
   public MyCardsBinding(Object bindingComponent, View root, int fieldCount, AppCompatButton addButton, LinearLayout tiersLayout, TextView firstLabel, TextView emptyLabel, TextView nameLabel, TextView extraLabel) {
      super(bindingComponent, root, fieldCount);
      this.addButton = addButton;
      this.tiersLayout = tiersLayout;
      this.firstLabel = firstLabel;
      this.emptyLabel = emptyLabel;
      this.nameLabel = nameLabel;
      this.extraLabel = extraLabel;
   }

   public abstract void setViewModel(MyCardsViewModel viewModel);

   public abstract void setPresenter(MyCardsView presenter);
}
