/*
 * Holds the views of a layout made of five icons, two rows and eight value texts, along with an
 * EventReceiverView in mContactInfo. The constructor gives the binding component, root and local
 * field count to ViewDataBinding, then stores each view argument in its final field. A subclass
 * must implement setContactInfo.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.eventreceiver.EventReceiverView;

public abstract class BaseContactInfoBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  /**
   * Nothing in this class assigns it; setContactInfo is the abstract setter that subclasses
   * implement.
   */
  public EventReceiverView mContactInfo;

  @NonNull
  public final ImageView ivIcon1;

  @NonNull
  public final ImageView ivIcon2;

  @NonNull
  public final ImageView ivIcon3;

  @NonNull
  public final ImageView ivIcon4;

  @NonNull
  public final ImageView ivIcon5;

  @NonNull
  public final LinearLayout laRow1;

  @NonNull
  public final LinearLayout laRow2;

  @NonNull
  public final TextView tvValue1;

  @NonNull
  public final TextView tvValue2;

  @NonNull
  public final TextView tvValue3;

  @NonNull
  public final TextView tvValue4;

  @NonNull
  public final TextView tvValue5;

  @NonNull
  public final TextView tvValue6;

  @NonNull
  public final TextView tvValue7;

  @NonNull
  public final TextView tvValue8;

  /**
   * Stores all fifteen view arguments. Because the ViewDataBinding constructor runs first, these
   * final fields are still null while it executes.
   */
  public BaseContactInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon1, ImageView ivIcon2, ImageView ivIcon3, ImageView ivIcon4,
      ImageView ivIcon5, LinearLayout laRow1, LinearLayout laRow2, TextView tvValue1,
      TextView tvValue2, TextView tvValue3, TextView tvValue4, TextView tvValue5, TextView tvValue6,
      TextView tvValue7, TextView tvValue8) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon1 = ivIcon1;
    this.ivIcon2 = ivIcon2;
    this.ivIcon3 = ivIcon3;
    this.ivIcon4 = ivIcon4;
    this.ivIcon5 = ivIcon5;
    this.laRow1 = laRow1;
    this.laRow2 = laRow2;
    this.tvValue1 = tvValue1;
    this.tvValue2 = tvValue2;
    this.tvValue3 = tvValue3;
    this.tvValue4 = tvValue4;
    this.tvValue5 = tvValue5;
    this.tvValue6 = tvValue6;
    this.tvValue7 = tvValue7;
    this.tvValue8 = tvValue8;
  }

  public abstract void setContactInfo(@Nullable EventReceiverView contactInfo);
}
