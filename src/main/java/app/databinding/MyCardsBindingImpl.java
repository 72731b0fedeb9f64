/*
 * Connects three click targets of the MyCards layout to the presenter. Each target gets its own
 * ItemClickListener with a distinct callback id, and onItemClick switches on that id to call the
 * matching presenter method. pin holds the pending-update bits. The constructor sets bit 4, so the
 * first d() pass attaches all three listeners. setPresenter sets bit 1, which d() ignores, because
 * presenter is read on each click.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import app.cards.mycards.ui.MyCardsView;
import app.ui.listener.ItemClickListener;
import app.meltador.android.R;

import net.zalrenor.app.presentation.cards.common.mycards.MyCardsViewModel;

public class MyCardsBindingImpl extends MyCardsBinding implements ItemClickListener.ItemClickCallback {
   public final View.OnClickListener mCallback3;
   public final View.OnClickListener mCallback5;
   public final View.OnClickListener mCallback4;
   public static final SparseIntArray viewIndexMap = new SparseIntArray();
   public final LinearLayout rootLayout;
   /**
    * Pending-update bits: 4 means the listeners are not yet attached, and 1 means the presenter
    * changed.
    */
   public long pin;

   // view ids that are not bound but still looked up by index
   static {
      // Slots 0 to 3 (root, extraLabel, firstLabel, addButton) are not in this map; tvName,
      // laTiers and tvEmptyCard fill slots 4 to 6.
      viewIndexMap.put(R.id.tvName, 4);
      viewIndexMap.put(R.id.laTiers, 5);
      viewIndexMap.put(R.id.tvEmptyCard, 6);
   }

   public MyCardsBindingImpl(w.m.d bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.j(bindingComponent, root, 7, viewIndexMap));
   }

   private MyCardsBindingImpl(w.m.d bindingComponent, View root, Object[] views) {
      // Arguments follow the base constructor's order: views[3] is addButton, views[5]
      // tiersLayout, views[2] firstLabel, views[6] emptyLabel, views[4] nameLabel and views[1]
      // extraLabel.
      super(bindingComponent, root, 0, (AppCompatButton)views[3], (LinearLayout)views[5], (TextView)views[2], (TextView)views[6], (TextView)views[4], (TextView)views[1]);
      this.pin = -1L;
      this.addButton.setTag(null);
      this.rootLayout = (LinearLayout)views[0];
      this.rootLayout.setTag(null);
      this.firstLabel.setTag(null);
      this.extraLabel.setTag(null);
      root.setTag(R.id.dataBinding, this);
      // Callback ids are 3 for addButton, 2 for firstLabel and 1 for extraLabel. The field name
      // suffixes do not equal the ids, so keep onItemClick's cases in step when adding a target.
      this.mCallback3 = new ItemClickListener(this, 3);
      this.mCallback5 = new ItemClickListener(this, 1);
      this.mCallback4 = new ItemClickListener(this, 2);

      synchronized(this) {
         this.pin = 4L;
      }

      this.n();
   }

   @Override
   public final void onItemClick(int callbackId, View view) {
      MyCardsView listener;
      boolean hasListener;
      // For example, a tap on firstLabel arrives with id 2 and calls onFirstLabelClick; any other
      // id calls nothing.
      switch(callbackId) {
      case 1:
         listener = this.presenter;
         hasListener = listener != null;
         if(hasListener) {
            listener.onExtraLabelClick();
         }
         break;
      case 2:
         listener = this.presenter;
         hasListener = listener != null;
         if(hasListener) {
            listener.onFirstLabelClick();
         }
         break;
      case 3:
         listener = this.presenter;
         hasListener = listener != null;
         if(hasListener) {
            listener.onAddButtonClick();
         }
      default:
      }

   }

   @Override
   public void d() {
      long dirtyFlags;
      synchronized(this) {
         dirtyFlags = this.pin;
         this.pin = 0L;
      }

      // All three listeners are attached together, on the pass that follows construction.
      if((dirtyFlags & 4L) != 0L) {
         this.addButton.setOnClickListener(this.mCallback3);
         this.firstLabel.setOnClickListener(this.mCallback4);
         this.extraLabel.setOnClickListener(this.mCallback5);
      }

   }

   @Override
   public boolean f() {
      synchronized(this) {
         if(this.pin != 0L) {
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
   public void setPresenter(MyCardsView presenter) {
      this.presenter = presenter;

      synchronized(this) {
         // d() does not test bit 1; it only keeps f() true until the next pass.
         this.pin |= 1L;
      }

      this.b(1);
      this.n();
   }

   @Override
   public void setViewModel(MyCardsViewModel viewModel) {
   }
}
