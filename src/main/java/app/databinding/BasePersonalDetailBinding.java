/*
 * Holds the views of a detail layout: avatar, name, tags and about text, contact text fields, a
 * share button, and three media rows, each made of a container, image, play button and caption.
 * The constructor hands the binding component, root and local field count to ViewDataBinding, then
 * stores the 22 view arguments in their final fields. PersonalDetailBindingImpl fills them from
 * its bindings array and implements the two setters.
 */
package app.databinding;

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

import net.zalrenor.app.presentation.cards.pcard.detail.tab2.PersonalContactDetailTab2ViewModel;

public abstract class BasePersonalDetailBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  /**
   * Assigned by PersonalDetailBindingImpl.setActions and read when btnShare is clicked; a null
   * value makes that click do nothing.
   */
  public ShareActionHandler mActions;

  /**
   * Media fields come in three parallel sets numbered 1-3. In PersonalDetailBindingImpl each set
   * takes four consecutive slots starting at 10, 14 and 18: for example, laMedia2 is 14, ivMedia2
   * is 15, btnPlay2 is 16 and tvMedia2 is 17.
   */
  @NonNull
  public final AppCompatImageView btnPlay1;

  @NonNull
  public final AppCompatImageView btnPlay2;

  @NonNull
  public final AppCompatImageView btnPlay3;

  @NonNull
  public final AppCompatButton btnShare;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivMedia1;

  @NonNull
  public final ImageView ivMedia2;

  @NonNull
  public final ImageView ivMedia3;

  @NonNull
  public final LinearLayout laMedia1;

  @NonNull
  public final LinearLayout laMedia2;

  @NonNull
  public final LinearLayout laMedia3;

  @NonNull
  public final AppCompatTextView tvAbout;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvFacebook;

  @NonNull
  public final TextView tvInstagram;

  @NonNull
  public final AppCompatTextView tvMedia1;

  @NonNull
  public final AppCompatTextView tvMedia2;

  @NonNull
  public final AppCompatTextView tvMedia3;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final TextView tvTags;

  @NonNull
  public final TextView tvTwitter;

  /**
   * Parameters follow alphabetical field order rather than layout order, so the subclass reorders
   * its slots; for example, btnShare is slot 1 but the fourth view argument.
   */
  public BasePersonalDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView btnPlay1, AppCompatImageView btnPlay2, AppCompatImageView btnPlay3,
      AppCompatButton btnShare, ImageView ivAvatar, ImageView ivMedia1, ImageView ivMedia2,
      ImageView ivMedia3, LinearLayout laMedia1, LinearLayout laMedia2, LinearLayout laMedia3,
      AppCompatTextView tvAbout, TextView tvEmail, TextView tvFacebook, TextView tvInstagram,
      AppCompatTextView tvMedia1, AppCompatTextView tvMedia2, AppCompatTextView tvMedia3,
      TextView tvMobile, AppCompatTextView tvName, TextView tvTags, TextView tvTwitter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPlay1 = btnPlay1;
    this.btnPlay2 = btnPlay2;
    this.btnPlay3 = btnPlay3;
    this.btnShare = btnShare;
    this.ivAvatar = ivAvatar;
    this.ivMedia1 = ivMedia1;
    this.ivMedia2 = ivMedia2;
    this.ivMedia3 = ivMedia3;
    this.laMedia1 = laMedia1;
    this.laMedia2 = laMedia2;
    this.laMedia3 = laMedia3;
    this.tvAbout = tvAbout;
    this.tvEmail = tvEmail;
    this.tvFacebook = tvFacebook;
    this.tvInstagram = tvInstagram;
    this.tvMedia1 = tvMedia1;
    this.tvMedia2 = tvMedia2;
    this.tvMedia3 = tvMedia3;
    this.tvMobile = tvMobile;
    this.tvName = tvName;
    this.tvTags = tvTags;
    this.tvTwitter = tvTwitter;
  }

  public abstract void setViewModel(@Nullable PersonalContactDetailTab2ViewModel viewModel);

  /**
   * PersonalDetailBindingImpl implements this by storing the value in mActions and setting dirty
   * bit 0x2.
   */
  public abstract void setActions(@Nullable ShareActionHandler actions);
}
