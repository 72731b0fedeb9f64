/*
 * Declares the binding for the set-default-card layout, keeping the card image and card container
 * passed to the constructor as final fields. setActions and setViewModel are abstract; mHandler
 * has the same ComponentBuilder type that setActions takes, is non-final and is not set here.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.cards.defaultcard.ComponentBuilder;
import net.zalrenor.app.presentation.cards.common.defaultcard.SetDefaultCardViewModel;

public abstract class SetDefaultCardBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final ImageView cardImage;
    public ComponentBuilder mHandler;
    public final LinearLayout cardContainer;

    static {
        DEFAULT_VALUE = 0;
    }

    public SetDefaultCardBinding(Object obj, View view, int i, ImageView cardImage, LinearLayout cardContainer, TextView textView) {
        super(obj, view, i);
        this.cardImage = cardImage;
        this.cardContainer = cardContainer;
    }

    public abstract void setActions(ComponentBuilder componentBuilder);

    public abstract void setViewModel(SetDefaultCardViewModel setDefaultCardViewModel);
}
