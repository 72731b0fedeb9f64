/*
 * Abstract base holding the views of a layout with two images, a RecyclerView and two text lines,
 * plus a public ShareContactConfirmListener field. A subclass passes the five views to the
 * constructor, which stores each in its final field, and implements setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.introducing.confirming.ShareContactConfirmListener;

public abstract class ImageListBinding extends ViewDataBinding {

  public static final int DEFAULT_VALUE;

  public ShareContactConfirmListener viewModelBinding;
  @NonNull
  public final ImageView firstImageView;
  @NonNull
  public final ImageView secondImageView;
  @NonNull
  public final RecyclerView listView;
  @NonNull
  public final TextView titleText;
  @NonNull
  public final TextView subtitleText;

  static {
    // Because the value is assigned in a static block rather than in the declaration,
    // DEFAULT_VALUE is not a compile-time constant: other classes read it from this class at run
    // time instead of having 0 copied into them.
    DEFAULT_VALUE = 0;
  }

  public ImageListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView firstImageView, ImageView secondImageView, RecyclerView listView,
      TextView titleText, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstImageView = firstImageView;
    this.secondImageView = secondImageView;
    this.listView = listView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  public abstract void setViewModel(@Nullable ShareContactConfirmListener viewModel);
}
