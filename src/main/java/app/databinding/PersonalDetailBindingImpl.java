/*
 * Binds the layout declared by BasePersonalDetailBinding: the 23-slot bindings array supplies 22
 * views to the base class, and the root is kept here. The single click target is btnShare, whose
 * listener the next d() pass attaches because construction sets dirty bit 0x4. setActions stores a
 * ShareActionHandler and sets bit 0x2. A share click reads mActions at that moment and calls
 * onShareClicked, or does nothing while it is null.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.cards.pcard.detail.tab2.ShareActionHandler;
import app.ui.listener.ItemClickListener;
import app.meltador.android.R;

import net.zalrenor.app.presentation.cards.pcard.detail.tab2.PersonalContactDetailTab2ViewModel;

public class PersonalDetailBindingImpl extends BasePersonalDetailBinding implements ItemClickListener.ItemClickCallback {
  /**
   * Maps ids to slots 2-22. Slots 0 (the root) and 1 (btnShare) have no entry, and the constructor
   * clears their tags.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.tvName, 2);
    sViewsWithIds.put(R.id.tvTags, 3);
    sViewsWithIds.put(R.id.ivAvatar, 4);
    sViewsWithIds.put(R.id.tvMobile, 5);
    sViewsWithIds.put(R.id.tvEmail, 6);
    sViewsWithIds.put(R.id.tvFacebook, 7);
    sViewsWithIds.put(R.id.tvTwitter, 8);
    sViewsWithIds.put(R.id.tvInstagram, 9);
    sViewsWithIds.put(R.id.laMedia1, 10);
    sViewsWithIds.put(R.id.ivMedia1, 11);
    sViewsWithIds.put(R.id.btnPlay1, 12);
    sViewsWithIds.put(R.id.tvMedia1, 13);
    sViewsWithIds.put(R.id.laMedia2, 14);
    sViewsWithIds.put(R.id.ivMedia2, 15);
    sViewsWithIds.put(R.id.btnPlay2, 16);
    sViewsWithIds.put(R.id.tvMedia2, 17);
    sViewsWithIds.put(R.id.laMedia3, 18);
    sViewsWithIds.put(R.id.ivMedia3, 19);
    sViewsWithIds.put(R.id.btnPlay3, 20);
    sViewsWithIds.put(R.id.tvMedia3, 21);
    sViewsWithIds.put(R.id.tvAbout, 22);
  }

  @NonNull
  public final android.widget.LinearLayout root;

  /**
   * Created with id 1, not 5; onItemClick ignores the position, so the id does not change which
   * handler runs.
   */
  @NonNull
  public final android.view.View.OnClickListener mCallback5;

  /**
   * 0x4 requests attaching mCallback5 to btnShare and 0x2 records setActions; the constructor
   * replaces the -1 start value with 0x4.
   */
  public long mDirtyFlags = -1L;

  public PersonalDetailBindingImpl(@NonNull w.m.d bindingComponent, @NonNull View root) {
    // The count 23 covers slots 0-22, which the private constructor reads.
    this(bindingComponent, root, ViewDataBinding.j(bindingComponent, root, 23, sViewsWithIds));
  }

  private PersonalDetailBindingImpl(w.m.d bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppCompatImageView) bindings[12]
        , (AppCompatImageView) bindings[16]
        , (AppCompatImageView) bindings[20]
        , (AppCompatButton) bindings[1]
        , (ImageView) bindings[4]
        , (ImageView) bindings[11]
        , (ImageView) bindings[15]
        , (ImageView) bindings[19]
        , (LinearLayout) bindings[10]
        , (LinearLayout) bindings[14]
        , (LinearLayout) bindings[18]
        , (AppCompatTextView) bindings[22]
        , (TextView) bindings[6]
        , (TextView) bindings[7]
        , (TextView) bindings[9]
        , (AppCompatTextView) bindings[13]
        , (AppCompatTextView) bindings[17]
        , (AppCompatTextView) bindings[21]
        , (TextView) bindings[5]
        , (AppCompatTextView) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[8]
        );
    this.btnShare.setTag(null);
    this.root = (android.widget.LinearLayout) bindings[0];
    this.root.setTag(null);
    // Stores this binding on the root view under R.id.dataBinding, where View.getTag with that key
    // returns it.
    root.setTag(R.id.dataBinding, this);
    // listeners
    mCallback5 = new ItemClickListener(this, 1);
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
  public void setActions(@Nullable ShareActionHandler Actions) {
    // Stores the handler before flagging. d() does not act on 0x2, and the share listener reads
    // mActions when clicked, so the new handler is used on the next click without rewiring.
    this.mActions = Actions;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    b(1);
    n();
  }
  @Override
  public void setViewModel(@Nullable PersonalContactDetailTab2ViewModel ViewModel) {
  }

  @Override
  public boolean k(int localFieldId, @Nullable Object object, int fieldId) {
    return false;
  }

  @Override
  public void d() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x4L) != 0) {
        this.btnShare.setOnClickListener(mCallback5);
    }
  }
  // callback impls
  @Override
  public final void onItemClick(int position, View v) {
      // localize variables for thread safety
      // actions
      ShareActionHandler actions = mActions;
      // actions != null
      boolean actionsJavaLangObjectNull = false;



      // A null handler, for example before setActions runs or after setActions(null), turns the
      // click into a no-op.
      actionsJavaLangObjectNull = (actions) != (null);
      if (actionsJavaLangObjectNull) {



          actions.onShareClicked();
      }
  }

}
