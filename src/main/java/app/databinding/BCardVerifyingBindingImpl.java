/*
 * Keeps the verification code in step between codeInput and viewModel.code, in both directions.
 * The constructor fills four view slots by index and builds codeInputandroidTextA, whose a()
 * writes the input's text into the model. It then marks bit 2, so the first d() pass pushes the
 * model's code into the input and also hands that object to codeInput. setViewModel marks bit 1,
 * so the next pass pushes model.code into the input again without handing the object over a second
 * time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.meltador.android.R;

import net.zalrenor.app.presentation.cards.bcard.verifying.BCardVerifyingViewModel;

public class BCardVerifyingBindingImpl extends BCardVerifyingBinding {
   /**
    * Created once in the constructor and passed to codeInput by d() only when bit 2 is pending.
    * Its a() copies the input text into viewModel.code.
    */
   public w.m.f_2 codeInputandroidTextA;
   public static final SparseIntArray viewIndexMap = new SparseIntArray();
   public final LinearLayout rootLayout;
   public long mDirtyFlags;

   // view ids that are not bound but still looked up by index
   static {
      // Slot 0, the root layout, and slot 1, the code input, are not listed. ivVerify and laScan
      // fill slots 2 and 3.
      viewIndexMap.put(R.id.ivVerify, 2);
      viewIndexMap.put(R.id.laScan, 3);
   }

   public BCardVerifyingBindingImpl(w.m.d bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.j(bindingComponent, root, 4, viewIndexMap));
   }

   private BCardVerifyingBindingImpl(w.m.d bindingComponent, View root, Object[] views) {
      super(bindingComponent, root, 0, (EditText)views[1], (AppCompatImageView)views[2], (LinearLayout)views[3]);
      this.codeInputandroidTextA = new w.m.f_2() {
         // copies the edited text back into the view model
         @Override
         public void a() {
            // The text is read first. If there is no view model, the value is dropped and nothing
            // is written.
            String text = w.j.b.e_2.G(BCardVerifyingBindingImpl.this.codeInput);
            BCardVerifyingViewModel model = BCardVerifyingBindingImpl.this.viewModel;
            byte hasModel;
            if(model != null) {
               hasModel = 1;
            } else {
               hasModel = 0;
            }

            if((long)hasModel != 0L) {
               model.code = text;
            }

         }
      };
      this.mDirtyFlags = -1L;
      this.codeInput.setTag(null);
      this.rootLayout = (LinearLayout)views[0];
      this.rootLayout.setTag(null);
      root.setTag(R.id.dataBinding, this);

      synchronized(this) {
         // Bit 2 alone gives a full first pass: it passes the listener to codeInput and, because
         // mask 3 includes bit 2, also pushes the model's code.
         this.mDirtyFlags = 2L;
      }

      this.n();
   }

   @Override
   public void d() {
      long dirtyFlags;
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      BCardVerifyingViewModel model = this.viewModel;
      long listenerFlags = 0L;
      String code;
      // Mask 3 covers both bits, so with flags 1 (model changed) or 2 (first pass) the code is
      // read. If viewModel is null, code stays null and null is passed to codeInput below.
      if((3L & dirtyFlags) != 0L && model != null) {
         code = model.code;
      } else {
         code = null;
      }

      // listenerFlags keeps the flags only when bit 2 is set. For example, flags 1 leave it at 0,
      // and flags 2 or 3 copy it.
      if((2L & dirtyFlags) != 0L) {
         listenerFlags = dirtyFlags;
      }

      if((dirtyFlags & 3L) != 0L) {
         w.j.b.e_2.T(this.codeInput, code);
      }

      // the text listener is only attached on a full rebind
      if((listenerFlags & 2L) != 0L) {
         w.j.b.e_2.V(this.codeInput, null, null, null, this.codeInputandroidTextA);
      }

   }

   @Override
   public boolean f() {
      synchronized(this) {
         if(this.mDirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   @Override
   public boolean k(int localFieldId, Object object, int fieldId) {
      // Returns false for every notification, since no fields are observed.
      return false;
   }

   @Override
   public void setViewModel(BCardVerifyingViewModel viewModel) {
      this.viewModel = viewModel;

      synchronized(this) {
         // Bit 1 makes the next pass push model.code into the input; it does not hand
         // codeInputandroidTextA to the input again.
         this.mDirtyFlags |= 1L;
      }

      this.b(3);
      this.n();
   }
}
