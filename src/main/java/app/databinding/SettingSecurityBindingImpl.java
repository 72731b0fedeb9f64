/*
 * Fills six view slots of the security settings layout, passes five of them to the base class and
 * keeps the root layout itself. Nothing is bound: d() only clears the flags, f() is true until
 * that first pass, and k() declines every change notification.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.meltador.android.R;

import net.zalrenor.app.presentation.settings.security.SettingSecurityViewModel;

public class SettingSecurityBindingImpl extends SettingSecurityBinding {
   public static final SparseIntArray viewIndexMap = new SparseIntArray();
   public final LinearLayout rootLayout;
   public long mDirtyFlags;

   // view ids that are not bound but still looked up by index
   static {
      // Slot 0, the root layout, is not listed; the five ids fill slots 1 to 5.
      viewIndexMap.put(R.id.edtCurrentPassword, 1);
      viewIndexMap.put(R.id.edtNewPassword, 2);
      viewIndexMap.put(R.id.edtNewPasswordConfirm, 3);
      viewIndexMap.put(R.id.btnSubmit, 4);
      viewIndexMap.put(R.id.tvForgotPassword, 5);
   }

   public SettingSecurityBindingImpl(w.m.d bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.j(bindingComponent, root, 6, viewIndexMap));
   }

   private SettingSecurityBindingImpl(w.m.d bindingComponent, View root, Object[] views) {
      // views[4], the submit button, is passed first as the base constructor expects. It is
      // followed by slots 1 to 3 as the current, new and confirm inputs, then slot 5 as the label.
      super(bindingComponent, root, 0, (ImageView)views[4], (EditText)views[1], (EditText)views[2], (EditText)views[3], (TextView)views[5]);
      this.mDirtyFlags = -1L;
      this.rootLayout = (LinearLayout)views[0];
      this.rootLayout.setTag(null);
      root.setTag(R.id.dataBinding, this);

      synchronized(this) {
         // Only bit 2 is set, and the first d() pass clears it.
         this.mDirtyFlags = 2L;
      }

      this.n();
   }

   @Override
   public void d() {
      synchronized(this) {
         this.mDirtyFlags = 0L;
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
      return false;
   }

   @Override
   public void setViewModel(SettingSecurityViewModel viewModel) {
   }
}
