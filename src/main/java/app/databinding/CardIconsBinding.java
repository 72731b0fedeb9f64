/*
 * Declares the binding for a layout of card icons: seven icon views, six text labels and four row
 * containers. The constructor hands the binding component, root view and int argument to
 * ViewDataBinding, then stores the named icon, row and label views in public final fields that
 * callers reach directly. There is no view model, listener or setter here, so the class carries no
 * state beyond these view references.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class CardIconsBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    /**
     * Icons one to three are AppCompatImageView while four to seven are plain ImageView, so
     * AppCompat-specific calls are available only on the first three.
     */
    public final ImageView iconFive;
    public final ImageView iconFour;
    public final AppCompatImageView iconOne;
    public final ImageView iconSeven;
    public final ImageView iconSix;
    public final AppCompatImageView iconThree;
    public final AppCompatImageView iconTwo;
    public final AppCompatTextView labelFive;
    public final AppCompatTextView labelFour;
    public final AppCompatTextView labelOne;
    public final AppCompatTextView labelSix;
    public final AppCompatTextView labelThree;
    public final AppCompatTextView labelTwo;
    public final LinearLayout rowFour;
    public final LinearLayout rowOne;
    public final LinearLayout rowThree;
    public final LinearLayout rowTwo;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Arguments are matched to fields by name, not by position: iconFour is the seventh argument
     * while iconFive is the ninth. Any reordering of this parameter list must keep each name tied
     * to its view.
     */
    public CardIconsBinding(Object obj, View view, int i, AppCompatImageView iconOne, AppCompatImageView iconTwo,
                            AppCompatImageView iconThree, ImageView iconFour, ImageView imageView, ImageView iconFive,
                            ImageView iconSix, ImageView iconSeven, LinearLayout layout, LinearLayout rowOne,
                            LinearLayout rowTwo, LinearLayout rowThree, LinearLayout rowFour,
                            AppCompatTextView labelOne, AppCompatTextView labelTwo, AppCompatTextView labelThree,
                            AppCompatTextView labelFour, AppCompatTextView labelFive, AppCompatTextView labelSix,
                            View view2) {
        super(obj, view, i);
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.iconFour = iconFour;
        this.iconFive = iconFive;
        this.iconSix = iconSix;
        this.iconSeven = iconSeven;
        this.rowOne = rowOne;
        this.rowTwo = rowTwo;
        this.rowThree = rowThree;
        this.rowFour = rowFour;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
        this.labelSix = labelSix;
    }
}
