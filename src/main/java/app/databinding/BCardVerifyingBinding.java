/*
 * Declares the binding for a verification screen: a code input, a verify icon, a scan layout, and
 * the view model whose code value the implementation keeps in step with the input.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import net.zalrenor.app.presentation.cards.bcard.verifying.BCardVerifyingViewModel;

public abstract class BCardVerifyingBinding extends ViewDataBinding {
   public final EditText codeInput;
   public final AppCompatImageView verifyIcon;
   public final LinearLayout scanLayout;
   /**
    * This field is public and is written by setViewModel in the implementation. It may be null,
    * and the implementation checks for that before each read or write.
    */
   public BCardVerifyingViewModel viewModel;
   public static final int defaultIndex = 0;

   /**
    * The three views are stored in the order given, and fieldCount goes to the superclass
    * unchanged.
    */
   public BCardVerifyingBinding(Object bindingComponent, View root, int fieldCount, EditText codeInput, AppCompatImageView verifyIcon, LinearLayout scanLayout) {
      super(bindingComponent, root, fieldCount);
      this.codeInput = codeInput;
      this.verifyIcon = verifyIcon;
      this.scanLayout = scanLayout;
   }

   public abstract void setViewModel(BCardVerifyingViewModel viewModel);
}
