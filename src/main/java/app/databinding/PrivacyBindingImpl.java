/*
 * Fills seven view slots of the Privacy layout by index, passes six of them to the base class and
 * keeps the root scroll view itself. There are no data expressions or listeners: d() only clears
 * the flags, f() reports whether the constructor's mark is still pending, and k() declines every
 * change.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.meltador.android.R;

import net.zalrenor.app.presentation.cards.common.privacy.PrivacyViewModel;

public class PrivacyBindingImpl extends PrivacyBinding {
   public static final SparseIntArray viewIndexMap = new SparseIntArray();
   public final ScrollView rootScroll;
   public long mDirtyFlags;

   // view ids that are not bound but still looked up by index
   static {
      // Slot 0, the root scroll view, is not listed; the five option buttons take slots 1 to 5 and
      // btnSave takes slot 6.
      viewIndexMap.put(R.id.btnEveryone, 1);
      viewIndexMap.put(R.id.btnContacts, 2);
      viewIndexMap.put(R.id.btnNearby, 3);
      viewIndexMap.put(R.id.btnShareEveryone, 4);
      viewIndexMap.put(R.id.btnShareDeny, 5);
      viewIndexMap.put(R.id.btnSave, 6);
   }

   public PrivacyBindingImpl(w.m.d bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.j(bindingComponent, root, 7, viewIndexMap));
   }

   private PrivacyBindingImpl(w.m.d bindingComponent, View root, Object[] views) {
      // The order matches the base constructor: views[2] contactsOption, views[1] everyoneOption,
      // views[3] nearbyOption, views[6] saveIcon, views[5] denyShareOption and views[4]
      // shareEveryoneOption.
      super(bindingComponent, root, 0, (TextView)views[2], (TextView)views[1], (TextView)views[3], (ImageView)views[6], (TextView)views[5], (TextView)views[4]);
      this.mDirtyFlags = -1L;
      this.rootScroll = (ScrollView)views[0];
      this.rootScroll.setTag(null);
      root.setTag(R.id.dataBinding, this);

      synchronized(this) {
         // Bit 2 keeps f() true until the first d() pass clears it; d() does not test the bit.
         this.mDirtyFlags = 2L;
      }

      this.n();
   }

   @Override
   public void d() {
      // With nothing bound, clearing the flags is all a pass does.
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
   public void setViewModel(PrivacyViewModel viewModel) {
   }
}
