/*
 * Declares the security settings binding: a submit image, three password inputs (current, new,
 * confirm) and a forgot-password label, each stored once from the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import net.zalrenor.app.presentation.settings.security.SettingSecurityViewModel;

public abstract class SettingSecurityBinding extends ViewDataBinding {
   public final ImageView submitButton;
   public final EditText currentPasswordInput;
   public final EditText newPasswordInput;
   public final EditText confirmPasswordInput;
   public final TextView forgotPasswordLabel;
   public static final int defaultIndex = 0;

   /**
    * Views are stored in argument order. The three EditText arguments share a type, so a wrong
    * order against the layout would not be caught by type checks.
    */
   public SettingSecurityBinding(Object bindingComponent, View root, int fieldCount, ImageView submitButton, EditText currentPasswordInput, EditText newPasswordInput, EditText confirmPasswordInput, TextView forgotPasswordLabel) {
      super(bindingComponent, root, fieldCount);
      this.submitButton = submitButton;
      this.currentPasswordInput = currentPasswordInput;
      this.newPasswordInput = newPasswordInput;
      this.confirmPasswordInput = confirmPasswordInput;
      this.forgotPasswordLabel = forgotPasswordLabel;
   }

   public abstract void setViewModel(SettingSecurityViewModel viewModel);
}
