/*
 * Abstract base for the viewing screen's generated binding. It holds the six button image views,
 * the page indicator and the ViewPager2 as final fields, plus the cardActions field that the
 * concrete subclass fills through setCardActions. inflate inflates bcard_viewing_fragment with the
 * default binding component and returns whichever binding class the layout is mapped to.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.card.detail.ui.CardDetailCallbacks;
import app.meltador.android.R;

import com.rd.PageIndicatorView;

/**
 * Binding of bcard_viewing_fragment (the business card's viewing screen), made by
 * OnboardingBindingImpl: six action buttons (the n-th button is the view tagged binding_n), the pager
 * and its indicator, and the actions the buttons call.
 */
public abstract class BcardViewingFragmentBinding extends ViewDataBinding {
    public final ImageView secondButton;
    public final ImageView fourthButton;
    public final ImageView firstButton;
    public final ImageView sixthButton;
    public final ImageView thirdButton;
    public final ImageView fifthButton;
    public final PageIndicatorView pageIndicatorView;
    public final ViewPager2 viewpager2;

    /** Read at click time; null makes every click do nothing. */
    public CardDetailCallbacks cardActions;

    /**
     * Parameters come in the order the views appear in the generated layout, not in button-number
     * order.
     */
    public BcardViewingFragmentBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView secondButton, ImageView fourthButton, ImageView firstButton, ImageView sixthButton,
            ImageView thirdButton, ImageView fifthButton, PageIndicatorView pageIndicatorView,
            ViewPager2 viewpager2) {
        super(bindingComponent, root, localFieldCount);
        this.secondButton = secondButton;
        this.fourthButton = fourthButton;
        this.firstButton = firstButton;
        this.sixthButton = sixthButton;
        this.thirdButton = thirdButton;
        this.fifthButton = fifthButton;
        this.pageIndicatorView = pageIndicatorView;
        this.viewpager2 = viewpager2;
    }

    /**
     * Implemented by the concrete binding; nothing shown here writes cardActions.
     */
    public abstract void setCardActions(CardDetailCallbacks cardActions);

    public static BcardViewingFragmentBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        // The generic result is cast to this type, so a layout bound to another class fails here.
        return ViewDataBinding.inflateInternal(inflater, R.layout.bcard_viewing_fragment, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
