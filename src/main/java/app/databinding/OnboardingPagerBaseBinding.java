/*
 * Declares, as a ViewDataBinding, the six icons, the pager and its indicator as final fields plus
 * the action holder; a concrete subclass supplies the views to the constructor and implements
 * setActions.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.cards.detail.DetailActions;

import com.rd.PageIndicatorView;

/**
 * Binding of pcard_viewing_fragment (the personal card's viewing screen), made by
 * OnboardingPagerBinding: six icons (profile binding_1, phone binding_2, email binding_3, address
 * binding_4, website binding_5, social binding_6), the pager and its indicator, and the actions the
 * icons call.
 */
public abstract class OnboardingPagerBaseBinding extends ViewDataBinding {
    public final ImageView ivPhone;
    public final ImageView ivAddress;
    public final ImageView ivProfile;
    public final ImageView ivSocial;
    public final ImageView ivEmail;
    public final ImageView ivWebsite;
    public final PageIndicatorView pageIndicatorView;
    public final ViewPager2 viewpager2;

    /** Read at click time; null makes every click do nothing. */
    public DetailActions mActions;

    /**
     * Hands bindingComponent, root and localFieldCount to ViewDataBinding before anything else,
     * then stores each view as given with no null checks.
     */
    public OnboardingPagerBaseBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView ivPhone, ImageView ivAddress, ImageView ivProfile, ImageView ivSocial,
            ImageView ivEmail, ImageView ivWebsite, PageIndicatorView pageIndicatorView,
            ViewPager2 viewpager2) {
        super(bindingComponent, root, localFieldCount);
        this.ivPhone = ivPhone;
        this.ivAddress = ivAddress;
        this.ivProfile = ivProfile;
        this.ivSocial = ivSocial;
        this.ivEmail = ivEmail;
        this.ivWebsite = ivWebsite;
        this.pageIndicatorView = pageIndicatorView;
        this.viewpager2 = viewpager2;
    }

    /**
     * Abstract, so the subclass decides how the actions reach mActions and the views; the public
     * field can also be written directly, bypassing this method.
     */
    public abstract void setActions(DetailActions actions);
}
