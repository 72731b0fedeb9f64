/*
 * Declares the view fields and the mActions callback holder used by BCardDetailBindingImpl. The
 * constructor hands the binding component, root and local field count to ViewDataBinding, then
 * copies each view argument into its final field. The subclass supplies the views from its
 * bindings array and implements the two setters.
 */
package app.databinding;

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

import net.zalrenor.app.presentation.cards.bcard.detail.main.BCardDetailMainViewModel;

import org.imaginativeworld.whynotimagecarousel.ImageCarousel;

public abstract class BaseBCardDetailBinding extends ViewDataBinding {
  /**
   * Zero, matching the 0 that BCardDetailBindingImpl passes as its local field count.
   */
  public static final int LOCAL_FIELD_COUNT;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  /**
   * Assigned by the subclass's setActions and read at click time. While it is null, clicks in
   * BCardDetailBindingImpl do nothing.
   */
  public CardDetailMenuCallbacks mActions;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final AppCompatButton btnCall;

  @NonNull
  public final AppCompatButton btnEmail;

  @NonNull
  public final AppCompatButton btnWebsite;

  @NonNull
  public final ImageCarousel carousel;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final FrameLayout laTop;

  @NonNull
  public final TextView tvCompanyAddress;

  @NonNull
  public final TextView tvCompanyWebsite;

  @NonNull
  public final TextView tvCompanyWebsite2;

  @NonNull
  public final TextView tvDid;

  @NonNull
  public final TextView tvEmployeeEmail2;

  @NonNull
  public final TextView tvEmployeeName2;

  @NonNull
  public final TextView tvEmployeePhone2;

  @NonNull
  public final TextView tvEmployeeTitle2;

  /**
   * Arguments arrive in declaration order, not slot order, so a subclass must cast and pass each
   * view in the position its type expects; a wrong cast throws ClassCastException at construction.
   * The ViewDataBinding constructor runs before any field here is assigned.
   */
  public BaseBCardDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitle, AppCompatButton btnCall, AppCompatButton btnEmail, AppCompatButton btnWebsite,
      ImageCarousel carousel, ImageView ivAvatar, ImageView ivBackground, LinearLayout laActions,
      FrameLayout laTop, FrameLayout laTopContainer, TextView tvCompanyAddress,
      TextView tvCompanyWebsite, TextView tvCompanyWebsite2, TextView tvDid,
      TextView tvEmployeeEmail2, TextView tvEmployeeName2, TextView tvEmployeePhone2,
      TextView tvEmployeeTitle2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.btnCall = btnCall;
    this.btnEmail = btnEmail;
    this.btnWebsite = btnWebsite;
    this.carousel = carousel;
    this.ivAvatar = ivAvatar;
    this.ivBackground = ivBackground;
    this.laTop = laTop;
    this.tvCompanyAddress = tvCompanyAddress;
    this.tvCompanyWebsite = tvCompanyWebsite;
    this.tvCompanyWebsite2 = tvCompanyWebsite2;
    this.tvDid = tvDid;
    this.tvEmployeeEmail2 = tvEmployeeEmail2;
    this.tvEmployeeName2 = tvEmployeeName2;
    this.tvEmployeePhone2 = tvEmployeePhone2;
    this.tvEmployeeTitle2 = tvEmployeeTitle2;
  }

  public abstract void setViewModel(@Nullable BCardDetailMainViewModel viewModel);

  /**
   * BCardDetailBindingImpl implements this by storing the value in mActions and setting dirty bit
   * 0x2.
   */
  public abstract void setActions(@Nullable CardDetailMenuCallbacks actions);
}
