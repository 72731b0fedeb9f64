/*
 * Declares the Settings screen binding, with public view model and presenter fields and abstract
 * setters for both; it keeps no views.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.settings.coroutines.SettingsClickListener;
import net.zalrenor.app.presentation.settings.SettingsViewModel;

public abstract class SettingsBinding extends ViewDataBinding {
   public SettingsViewModel viewModel;
   public SettingsClickListener presenter;
   public static final int defaultIndex = 0;

   /**
    * contentLayout is accepted but not stored; only bindingComponent, root and fieldCount reach
    * the superclass.
    */
   public SettingsBinding(Object bindingComponent, View root, int fieldCount, LinearLayout contentLayout) {
      super(bindingComponent, root, fieldCount);
   }

   public abstract void setViewModel(SettingsViewModel viewModel);

   public abstract void setPresenter(SettingsClickListener presenter);
}
