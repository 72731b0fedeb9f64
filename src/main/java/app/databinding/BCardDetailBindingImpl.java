/*
 * Binds a detail layout and wires four of its views to a CardDetailMenuCallbacks. Construction
 * sets dirty bit 0x4, so the next d() pass attaches the four click listeners. setActions stores
 * the callbacks in mActions and sets bit 0x2. Each click comes back through onItemClick, which
 * reads mActions at that moment and forwards to one callback method, doing nothing while mActions
 * is null.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import app.card.detail.media.CardDetailMenuCallbacks;
import app.ui.listener.ItemClickListener;
import app.meltador.android.R;

import net.zalrenor.app.presentation.cards.bcard.detail.main.BCardDetailMainViewModel;

import org.imaginativeworld.whynotimagecarousel.ImageCarousel;

public class BCardDetailBindingImpl extends BaseBCardDetailBinding implements ItemClickListener.ItemClickCallback {
  /**
   * Maps layout view ids to slots in the bindings array: for example, R.id.carousel goes to slot
   * 6, which the constructor casts to ImageCarousel. Slots 0-4 have no entry here; they are the
   * root and the four views whose tags the constructor clears.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.laTopContainer, 5);
    sViewsWithIds.put(R.id.carousel, 6);
    sViewsWithIds.put(R.id.ivBackground, 7);
    sViewsWithIds.put(R.id.laTop, 8);
    sViewsWithIds.put(R.id.tvEmployeeName2, 9);
    sViewsWithIds.put(R.id.tvEmployeeTitle2, 10);
    sViewsWithIds.put(R.id.tvCompanyWebsite, 11);
    sViewsWithIds.put(R.id.ivAvatar, 12);
    sViewsWithIds.put(R.id.tvDid, 13);
    sViewsWithIds.put(R.id.tvEmployeePhone2, 14);
    sViewsWithIds.put(R.id.tvEmployeeEmail2, 15);
    sViewsWithIds.put(R.id.tvCompanyAddress, 16);
    sViewsWithIds.put(R.id.tvCompanyWebsite2, 17);
    sViewsWithIds.put(R.id.laActions, 18);
  }

  @NonNull
  public final androidx.core.widget.NestedScrollView root;

  /**
   * Click listeners are created once per binding with ids 1-4. d() attaches mCallback1 to tvTitle,
   * mCallback2 to btnCall, mCallback3 to btnEmail and mCallback4 to btnWebsite.
   */
  @NonNull
  public final android.view.View.OnClickListener mCallback3;

  @NonNull
  public final android.view.View.OnClickListener mCallback4;

  @NonNull
  public final android.view.View.OnClickListener mCallback2;

  @NonNull
  public final android.view.View.OnClickListener mCallback1;

  /**
   * Bit set of pending work: 0x4 requests listener wiring and 0x2 records a setActions call. The
   * constructor replaces the initial -1 with 0x4, and every later update in this class happens
   * inside synchronized(this).
   */
  public long mDirtyFlags = -1L;

  public BCardDetailBindingImpl(@NonNull w.m.d bindingComponent, @NonNull View root) {
    // The count 19 covers slots 0-18, which the private constructor reads from the returned array.
    this(bindingComponent, root, ViewDataBinding.j(bindingComponent, root, 19, sViewsWithIds));
  }

  private BCardDetailBindingImpl(w.m.d bindingComponent, View root,
      Object[] bindings) {
    // Passes 0 as the local field count, then the views in the order the base constructor declares
    // them rather than slot order; for example, laActions is slot 18 but the eighth view argument.
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (AppCompatButton) bindings[2]
        , (AppCompatButton) bindings[3]
        , (AppCompatButton) bindings[4]
        , (ImageCarousel) bindings[6]
        , (ImageView) bindings[12]
        , (ImageView) bindings[7]
        , (LinearLayout) bindings[18]
        , (FrameLayout) bindings[8]
        , (FrameLayout) bindings[5]
        , (TextView) bindings[16]
        , (TextView) bindings[11]
        , (TextView) bindings[17]
        , (TextView) bindings[13]
        , (TextView) bindings[15]
        , (TextView) bindings[9]
        , (TextView) bindings[14]
        , (TextView) bindings[10]
        );
    // Clears the tags on the slots absent from sViewsWithIds: slots 1-4 here and the root just
    // below.
    this.tvTitle.setTag(null);
    this.btnCall.setTag(null);
    this.btnEmail.setTag(null);
    this.btnWebsite.setTag(null);
    this.root = (androidx.core.widget.NestedScrollView) bindings[0];
    this.root.setTag(null);
    // Stores this binding on the root view under R.id.dataBinding, where View.getTag with that key
    // returns it.
    root.setTag(R.id.dataBinding, this);
    // listeners
    mCallback3 = new ItemClickListener(this, 3);
    mCallback4 = new ItemClickListener(this, 4);
    mCallback2 = new ItemClickListener(this, 2);
    mCallback1 = new ItemClickListener(this, 1);
    // Seeds the flags with 0x4 so that the next d() pass attaches the click listeners.
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    n();
  }

  @Override
  public boolean f() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void setActions(@Nullable CardDetailMenuCallbacks Actions) {
    // Stores the callbacks before flagging bit 0x2. d() does not test 0x2, and no view needs
    // rewiring, because onItemClick reads mActions at click time.
    this.mActions = Actions;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    b(1);
    n();
  }
  @Override
  public void setViewModel(@Nullable BCardDetailMainViewModel ViewModel) {
  }

  @Override
  public boolean k(int localFieldId, @Nullable Object object, int fieldId) {
    return false;
  }

  @Override
  public void d() {
    // Copies and clears the flags under the lock, then works on the copy, so a flag set by another
    // thread during the view work stays for the next pass. Only bit 0x4 triggers work, so a later
    // call with just 0x2 set changes no view.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x4L) != 0) {
        this.tvTitle.setOnClickListener(mCallback1);
        this.btnCall.setOnClickListener(mCallback2);
        this.btnEmail.setOnClickListener(mCallback3);
        this.btnWebsite.setOnClickListener(mCallback4);
    }
  }
  // callback impls
  @Override
  public final void onItemClick(int position, View v) {
      // localize variables for thread safety
      switch(position) {
          // Case numbers are the ids given to the ItemClickListener objects: 1 is tvTitle to
          // showEditor, 2 is btnCall to showShare, 3 is btnEmail to showDelete and 4 is btnWebsite
          // to showMenu. Any other position matches no case and does nothing, as does a null
          // mActions.
          case 3: {
              // actions
              CardDetailMenuCallbacks actions = mActions;
              // actions != null
              boolean actionsJavaLangObjectNull = false;



              actionsJavaLangObjectNull = (actions) != (null);
              if (actionsJavaLangObjectNull) {



                  actions.showDelete();
              }
              break;
          }
          case 4: {
              // actions
              CardDetailMenuCallbacks actions = mActions;
              // actions != null
              boolean actionsJavaLangObjectNull = false;



              actionsJavaLangObjectNull = (actions) != (null);
              if (actionsJavaLangObjectNull) {



                  actions.showMenu();
              }
              break;
          }
          case 2: {
              // actions
              CardDetailMenuCallbacks actions = mActions;
              // actions != null
              boolean actionsJavaLangObjectNull = false;



              actionsJavaLangObjectNull = (actions) != (null);
              if (actionsJavaLangObjectNull) {



                  actions.showShare();
              }
              break;
          }
          case 1: {
              // actions
              CardDetailMenuCallbacks actions = mActions;
              // actions != null
              boolean actionsJavaLangObjectNull = false;



              actionsJavaLangObjectNull = (actions) != (null);
              if (actionsJavaLangObjectNull) {



                  actions.showEditor();
              }
              break;
          }
      }
  }

}
