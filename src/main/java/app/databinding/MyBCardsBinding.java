/*
 * Declares the MyBCards screen binding: an action button, a companies layout, and a
 * MyBCardsRefreshable presenter that the implementation calls when the button is clicked.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import app.cards.bcard.mybcards.MyBCardsRefreshable;
import net.zalrenor.app.presentation.cards.bcard.mybcards.MyBCardsViewModel;

public abstract class MyBCardsBinding extends ViewDataBinding {
   public final AppCompatButton actionButton;
   public final LinearLayout companiesLayout;
   public static final int defaultIndex = 0;
   /**
    * Assigned by setPresenter in the implementation and read on each click; while it is null,
    * clicks do nothing.
    */
   public MyBCardsRefreshable presenter;

   /**
    * businessLabel and cardLabel are accepted but kept in no field; only the button and the layout
    * are stored.
    */
   public MyBCardsBinding(Object bindingComponent, View root, int fieldCount, AppCompatButton actionButton, LinearLayout companiesLayout, TextView businessLabel, TextView cardLabel) {
      super(bindingComponent, root, fieldCount);
      this.actionButton = actionButton;
      this.companiesLayout = companiesLayout;
   }

   public abstract void setViewModel(MyBCardsViewModel viewModel);

   public abstract void setPresenter(MyBCardsRefreshable presenter);
}
