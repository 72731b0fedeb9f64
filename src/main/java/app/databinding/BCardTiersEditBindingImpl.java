/*
 * Connects the tier-edit layout to its views and routes clicks on the save button to the
 * presenter. The public constructor fills 20 view slots by index through viewIndexMap. The private
 * constructor passes the eighteen check boxes to the base class, keeps the root scroll view and
 * the save button, and tags the root with this binding. mDirtyFlags records pending work: bit 4
 * means the click listener still has to be attached, and bit 2 means the presenter changed. d()
 * takes and clears the flags under the lock, and f() reports whether any are set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import app.cards.bcard.tieredit.TierSaveListener;
import app.ui.listener.ItemClickListener;
import app.meltador.android.R;

import net.zalrenor.app.presentation.cards.bcard.tieredit.BCardTiersEditViewModel;

public class BCardTiersEditBindingImpl extends BCardTiersEditBinding implements ItemClickListener.ItemClickCallback {
   public final View.OnClickListener mCallback6;
   /**
    * Maps layout ids to slots in the views array. Slots 2 to 19 hold the check boxes; slots 0 and
    * 1, the root scroll view and the save button, are not listed here.
    */
   public static final SparseIntArray viewIndexMap = new SparseIntArray();
   public final NestedScrollView rootScroll;
   public final AppCompatButton saveButton;
   /**
    * Bit set of pending updates. setPresenter, d() and f() touch it inside synchronized(this).
    */
   public long mDirtyFlags;

   // view ids that are not bound but still looked up by index
   static {
      // Each index must match the slot the private constructor reads for that view. For example,
      // cbT1Email goes to slot 2, and the constructor passes views[2] as tier1EmailOption.
      viewIndexMap.put(R.id.cbT1Email, 2);
      viewIndexMap.put(R.id.cbT2Email, 3);
      viewIndexMap.put(R.id.cbT3Email, 4);
      viewIndexMap.put(R.id.cbT1Did, 5);
      viewIndexMap.put(R.id.cbT2Did, 6);
      viewIndexMap.put(R.id.cbT3Did, 7);
      viewIndexMap.put(R.id.cbT1Mobile, 8);
      viewIndexMap.put(R.id.cbT2Mobile, 9);
      viewIndexMap.put(R.id.cbT3Mobile, 10);
      viewIndexMap.put(R.id.cbT1Address, 11);
      viewIndexMap.put(R.id.cbT2Address, 12);
      viewIndexMap.put(R.id.cbT3Address, 13);
      viewIndexMap.put(R.id.cbT1Website, 14);
      viewIndexMap.put(R.id.cbT2Website, 15);
      viewIndexMap.put(R.id.cbT3Website, 16);
      viewIndexMap.put(R.id.cbT1Linkedin, 17);
      viewIndexMap.put(R.id.cbT2Linkedin, 18);
      viewIndexMap.put(R.id.cbT3Linkedin, 19);
   }

   public BCardTiersEditBindingImpl(w.m.d bindingComponent, View root) {
      // 20 is the total slot count: the root at 0, the save button at 1 and eighteen check boxes.
      this(bindingComponent, root, ViewDataBinding.j(bindingComponent, root, 20, viewIndexMap));
   }

   private BCardTiersEditBindingImpl(w.m.d bindingComponent, View root, Object[] views) {
      // Slots are passed in the base constructor's argument order, not in index order. For
      // example, views[11] becomes tier1AddressOption and views[5] becomes tier1DidOption. 0 is
      // passed as fieldCount.
      super(bindingComponent, root, 0, (AppCompatCheckBox)views[11], (AppCompatCheckBox)views[5], (AppCompatCheckBox)views[2], (AppCompatCheckBox)views[17], (AppCompatCheckBox)views[8], (AppCompatCheckBox)views[14], (AppCompatCheckBox)views[12], (AppCompatCheckBox)views[6], (AppCompatCheckBox)views[3], (AppCompatCheckBox)views[18], (AppCompatCheckBox)views[9], (AppCompatCheckBox)views[15], (AppCompatCheckBox)views[13], (AppCompatCheckBox)views[7], (AppCompatCheckBox)views[4], (AppCompatCheckBox)views[19], (AppCompatCheckBox)views[10], (AppCompatCheckBox)views[16]);
      this.mDirtyFlags = -1L;
      this.rootScroll = (NestedScrollView)views[0];
      this.rootScroll.setTag(null);
      this.saveButton = (AppCompatButton)views[1];
      this.saveButton.setTag(null);
      // Stores this binding on the root view under the R.id.dataBinding tag key.
      root.setTag(R.id.dataBinding, this);
      // Callback id 1 is the only id in this class, so onItemClick does not branch on it.
      this.mCallback6 = new ItemClickListener(this, 1);

      synchronized(this) {
         // Only bit 4 is set, so the first d() pass attaches the save listener once. A presenter
         // set later needs no rebinding of the button, because presenter is read at click time.
         this.mDirtyFlags = 4L;
      }

      this.n();
   }

   @Override
   public final void onItemClick(int callbackId, View view) {
      // presenter is read on each click. A click before setPresenter, or after presenter is set to
      // null, does nothing.
      TierSaveListener listener = this.presenter;
      if((listener != null ? 1 : 0) != 0) {
         listener.save();
      }

   }

   @Override
   public void d() {
      long dirtyFlags;
      // The flags are copied and cleared in one locked step, so a bit marked while this pass runs
      // is kept for the next pass.
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      // Bit 4 is set only by the constructor, so the button gets its listener on the first pass.
      // Bit 2 from setPresenter causes no view work here.
      if((dirtyFlags & 4L) != 0L) {
         this.saveButton.setOnClickListener(this.mCallback6);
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
   public void setPresenter(TierSaveListener presenter) {
      this.presenter = presenter;

      synchronized(this) {
         // d() never tests bit 2, so this mark only keeps f() true until the next pass.
         this.mDirtyFlags |= 2L;
      }

      this.b(1);
      this.n();
   }

   @Override
   public void setViewModel(BCardTiersEditViewModel viewModel) {
   }
}
