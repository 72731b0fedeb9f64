/*
 * Fills five view slots by index and forwards clicks on actionButton to the presenter's refresh().
 * The constructor marks bit 4, so the first d() pass attaches mCallback3 to the button.
 * setPresenter marks bit 2, which d() does not test, because onItemClick reads presenter on every
 * click.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import app.cards.bcard.mybcards.MyBCardsRefreshable;
import app.ui.listener.ItemClickListener;
import app.meltador.android.R;

import net.zalrenor.app.presentation.cards.bcard.mybcards.MyBCardsViewModel;

public class MyBCardsBindingImpl extends MyBCardsBinding implements ItemClickListener.ItemClickCallback {
   public final View.OnClickListener mCallback3;
   public static final SparseIntArray viewIndexMap = new SparseIntArray();
   public final RelativeLayout rootLayout;
   public long mDirtyFlags;

   // view ids that are not bound but still looked up by index
   static {
      // Slots 0 (root) and 1 (action button) are not listed. tvCard goes to slot 3 and tvBusiness
      // to slot 4, which the constructor passes as cardLabel and businessLabel.
      viewIndexMap.put(R.id.laCompanies, 2);
      viewIndexMap.put(R.id.tvCard, 3);
      viewIndexMap.put(R.id.tvBusiness, 4);
   }

   public MyBCardsBindingImpl(w.m.d bindingComponent, View root) {
      // Five slots: the root, the action button, the companies layout and two labels.
      this(bindingComponent, root, ViewDataBinding.j(bindingComponent, root, 5, viewIndexMap));
   }

   private MyBCardsBindingImpl(w.m.d bindingComponent, View root, Object[] views) {
      super(bindingComponent, root, 0, (AppCompatButton)views[1], (LinearLayout)views[2], (TextView)views[4], (TextView)views[3]);
      this.mDirtyFlags = -1L;
      this.actionButton.setTag(null);
      this.rootLayout = (RelativeLayout)views[0];
      this.rootLayout.setTag(null);
      root.setTag(R.id.dataBinding, this);
      // Callback id 1 is the only one in this class, so onItemClick ignores the id.
      this.mCallback3 = new ItemClickListener(this, 1);

      synchronized(this) {
         this.mDirtyFlags = 4L;
      }

      this.n();
   }

   @Override
   public final void onItemClick(int callbackId, View view) {
      // With no presenter set, the click is dropped.
      MyBCardsRefreshable listener = this.presenter;
      if((listener != null ? 1 : 0) != 0) {
         listener.refresh();
      }

   }

   @Override
   public void d() {
      long dirtyFlags;
      // The flags are read and cleared together under the lock, so a bit marked during this pass
      // is kept for the next one.
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      if((dirtyFlags & 4L) != 0L) {
         this.actionButton.setOnClickListener(this.mCallback3);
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
   public void setPresenter(MyBCardsRefreshable presenter) {
      this.presenter = presenter;

      synchronized(this) {
         this.mDirtyFlags |= 2L;
      }

      this.b(1);
      this.n();
   }

   @Override
   public void setViewModel(MyBCardsViewModel viewModel) {
   }
}
