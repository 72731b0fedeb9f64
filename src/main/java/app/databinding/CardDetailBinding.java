/*
 * Declares the views of a card detail layout: a logo image, a content layout and eight text
 * labels. It has no view model and no setters; the constructor only stores each view it receives.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class CardDetailBinding extends ViewDataBinding {
   public final ImageView logoImage;
   public final RelativeLayout contentLayout;
   public final TextView detailLabel1;
   public final TextView detailLabel2;
   public final TextView detailLabel3;
   public final TextView detailLabel4;
   public final TextView detailLabel5;
   public final TextView detailLabel6;
   public final TextView detailLabel7;
   public final TextView detailLabel8;
   public static final int defaultIndex = 0;

   /**
    * trailingLabel is accepted but kept in no field. The other ten views map one-to-one onto
    * fields, and fieldCount goes to the superclass.
    */
   public CardDetailBinding(Object bindingComponent, View root, int fieldCount, ImageView logoImage, RelativeLayout contentLayout, TextView detailLabel1, TextView detailLabel2, TextView detailLabel3, TextView detailLabel4, TextView detailLabel5, TextView detailLabel6, TextView detailLabel7, TextView detailLabel8, TextView trailingLabel) {
      super(bindingComponent, root, fieldCount);
      this.logoImage = logoImage;
      this.contentLayout = contentLayout;
      this.detailLabel1 = detailLabel1;
      this.detailLabel2 = detailLabel2;
      this.detailLabel3 = detailLabel3;
      this.detailLabel4 = detailLabel4;
      this.detailLabel5 = detailLabel5;
      this.detailLabel6 = detailLabel6;
      this.detailLabel7 = detailLabel7;
      this.detailLabel8 = detailLabel8;
   }
}
