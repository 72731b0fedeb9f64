/*
 * Declares the abstract binding for a card preview: it holds fourteen views taken from its
 * constructor, plus a presenter and a view model, and leaves the two setters to a subclass.
 * Subclasses pass the views in order to the protected constructor, which stores them in final
 * fields, so they never change after construction.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class BCardPreviewBinding extends ViewDataBinding {
    public static final int NONE;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton backButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton nextButton;
    @NonNull
    public final org.imaginativeworld.whynotimagecarousel.ImageCarousel carousel;
    @NonNull
    public final android.widget.ImageView imageView1;
    @NonNull
    public final android.widget.ImageView imageView2;
    @NonNull
    public final android.widget.FrameLayout frameLayout;
    @NonNull
    public final android.widget.TextView titleView;
    @NonNull
    public final android.widget.TextView subtitleView;
    @NonNull
    public final android.widget.TextView nameView;
    @NonNull
    public final android.widget.TextView companyView;
    @NonNull
    public final android.widget.TextView jobView;
    @NonNull
    public final android.widget.TextView emailView;
    @NonNull
    public final android.widget.TextView phoneView;
    @NonNull
    public final android.widget.TextView websiteView;
    /**
     * Public and not final, unlike the view fields, so these two can be replaced after
     * construction; both start as null.
     */
    public app.cards.bcard.preview.PreviewCallback presenter;
    public net.zalrenor.app.presentation.cards.bcard.preview.BCardPreviewViewModel viewModel;

    static {
        NONE = 0;
    }

    /**
     * Views are bound by position only; the eight TextView parameters share one type, so passing
     * two of them in swapped order compiles and stores each view under the other's name.
     */
    protected BCardPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatButton backButton, androidx.appcompat.widget.AppCompatButton nextButton, org.imaginativeworld.whynotimagecarousel.ImageCarousel carousel, android.widget.ImageView imageView1, android.widget.ImageView imageView2, android.widget.LinearLayout dataLayout, android.widget.FrameLayout heightCalculatorLayout, android.widget.FrameLayout iconLayout, android.widget.TextView titleView, android.widget.TextView subtitleView, android.widget.TextView nameView, android.widget.TextView companyView, android.widget.TextView jobView, android.widget.TextView emailView, android.widget.TextView phoneView, android.widget.TextView websiteView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.nextButton = nextButton;
        this.carousel = carousel;
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        // frameLayout holds the view passed as heightCalculatorLayout.
        this.frameLayout = heightCalculatorLayout;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.nameView = nameView;
        this.companyView = companyView;
        this.jobView = jobView;
        this.emailView = emailView;
        this.phoneView = phoneView;
        this.websiteView = websiteView;
    }
    public abstract void setPresenter(@Nullable app.cards.bcard.preview.PreviewCallback Presenter);
    public abstract void setViewModel(@Nullable net.zalrenor.app.presentation.cards.bcard.preview.BCardPreviewViewModel ViewModel);

}
