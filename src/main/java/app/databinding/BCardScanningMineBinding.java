/*
 * Declares the view references of the business-card scanning screen, plus two settable slots, the
 * view model and the action callbacks, for a concrete subclass to bind. The constructor receives
 * every view already located and stores it in a final field, so the set of views is fixed for the
 * binding's life. mViewModel and mCallbacks are plain public fields that the subclass's setters
 * assign.
 */
package app.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import app.bcard.coroutines.ScanMineActions;

import com.hbb20.CountryCodePicker;

import net.zalrenor.app.presentation.cards.bcard.scanningmine.BCardScanningMineViewModel;

public abstract class BCardScanningMineBinding extends ViewDataBinding {
    /**
     * Constant 0, assigned in the static initializer below rather than at its declaration.
     */
    public static final int NONE;
    /**
     * The subclass reads this when filling the text fields, and each field watcher reads it every
     * time it fires; null is allowed and leaves the fields without data.
     */
    public BCardScanningMineViewModel mViewModel;
    /**
     * Read by the subclass at tap time, so replacing it takes effect on the next tap; null makes
     * taps do nothing.
     */
    public ScanMineActions mCallbacks;

    public final AppCompatButton btnFirst;

    public final AppCompatButton btnSecond;

    public final AppCompatButton btnThird;

    public final CountryCodePicker ccp;

    public final AutoCompleteTextView etAddress;

    public final AutoCompleteTextView etCompanyName;

    public final AutoCompleteTextView etDid;

    public final AutoCompleteTextView etEmail;

    public final AutoCompleteTextView etJobTitle;

    public final AutoCompleteTextView etLinkedin;

    public final AutoCompleteTextView etName;

    public final AutoCompleteTextView etMobile;

    public final AutoCompleteTextView etWebsite;

    public final ImageView ivPrintedCard;

    public final ImageView ivScan;

    public final LinearLayout laScanMore;

    public final LinearLayout laSides;

    public final LinearLayout laTitle;

    public final NestedScrollView scrollView;

    static {
        NONE = 0;
    }

    /**
     * Takes the views in a fixed order: three buttons, the country picker, nine text fields, two
     * images, three layouts, then the scroll view. Callers pass them by position, so reordering
     * these parameters silently swaps views of the same type.
     */
    public BCardScanningMineBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatButton btnFirst
        , AppCompatButton btnSecond
        , AppCompatButton btnThird
        , CountryCodePicker ccp
        , AutoCompleteTextView etAddress
        , AutoCompleteTextView etCompanyName
        , AutoCompleteTextView etDid
        , AutoCompleteTextView etEmail
        , AutoCompleteTextView etJobTitle
        , AutoCompleteTextView etLinkedin
        , AutoCompleteTextView etName
        , AutoCompleteTextView etMobile
        , AutoCompleteTextView etWebsite
        , ImageView ivPrintedCard
        , ImageView ivScan
        , LinearLayout laScanMore
        , LinearLayout laSides
        , LinearLayout laTitle
        , NestedScrollView scrollView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnFirst = btnFirst;
        this.btnSecond = btnSecond;
        this.btnThird = btnThird;
        this.ccp = ccp;
        this.etAddress = etAddress;
        this.etCompanyName = etCompanyName;
        this.etDid = etDid;
        this.etEmail = etEmail;
        this.etJobTitle = etJobTitle;
        this.etLinkedin = etLinkedin;
        this.etName = etName;
        this.etMobile = etMobile;
        this.etWebsite = etWebsite;
        this.ivPrintedCard = ivPrintedCard;
        this.ivScan = ivScan;
        this.laScanMore = laScanMore;
        this.laSides = laSides;
        this.laTitle = laTitle;
        this.scrollView = scrollView;
    }

    /**
     * Implementations store the view model and flag the text fields for a refresh; null is
     * accepted.
     */
    public abstract void setViewModel(@Nullable BCardScanningMineViewModel viewModel);

    /**
     * Implementations store the callbacks that the four button taps are forwarded to; null is
     * accepted.
     */
    public abstract void setCallbacks(@Nullable ScanMineActions callbacks);

}
