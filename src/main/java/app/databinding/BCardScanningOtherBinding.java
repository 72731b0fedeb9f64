/*
 * Declares the view references and variables for a business-card entry screen. Nine autocomplete
 * fields edit a card's details, alongside a save button, a country code picker, two image views,
 * two linear layouts and a text view. A concrete subclass builds the views and passes them up
 * through the constructor. It also implements the two setters, which store the view model and the
 * callbacks object that its rebind and click handling later read. Both variables are null until
 * their setters run.
 */
package app.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import app.bcard.scanningother.ScanningCallbacks;

import com.hbb20.CountryCodePicker;

import net.zalrenor.app.presentation.cards.bcard.scanningother.BCardScanningOtherViewModel;

public abstract class BCardScanningOtherBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    /**
     * Read by the subclass whenever it rebinds or a field's text changes; while it is null, card
     * values are not shown and edits are not stored.
     */
    public BCardScanningOtherViewModel mViewModel;
    public final AppCompatButton saveButton;
    public final CountryCodePicker ccp;
    public final AutoCompleteTextView edtAddress;
    public final AutoCompleteTextView edtCompanyName;
    public final AutoCompleteTextView edtId;
    public final AutoCompleteTextView edtEmail;
    public final AutoCompleteTextView edtJobTitle;
    public final AutoCompleteTextView edtLinkedin;
    public final AutoCompleteTextView edtName;
    public final AutoCompleteTextView edtPhone;
    public final AutoCompleteTextView edtWebsite;
    public final ImageView ivPrintedCard;
    public final ImageView ivScan;
    public final LinearLayout laScanMore;
    public final LinearLayout laSides;
    public final TextView tvNoCard;
    /**
     * Looked up at click time rather than at bind time, so a null value makes button clicks do
     * nothing.
     */
    public ScanningCallbacks mListener;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Every view must already be resolved by the caller; _localFieldCount tells ViewDataBinding
     * how many observable fields the subclass tracks.
     */
    public BCardScanningOtherBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatButton saveButton, CountryCodePicker ccp, AutoCompleteTextView edtAddress,
            AutoCompleteTextView edtCompanyName, AutoCompleteTextView edtId, AutoCompleteTextView edtEmail,
            AutoCompleteTextView edtJobTitle, AutoCompleteTextView edtLinkedin, AutoCompleteTextView edtName,
            AutoCompleteTextView edtPhone, AutoCompleteTextView edtWebsite, ImageView ivPrintedCard,
            ImageView ivScan, LinearLayout laScanMore, LinearLayout laSides, FrameLayout laTop,
            NestedScrollView srvMain, TextView tvNoCard) {
        super(_bindingComponent, _root, _localFieldCount);
        this.saveButton = saveButton;
        this.ccp = ccp;
        this.edtAddress = edtAddress;
        this.edtCompanyName = edtCompanyName;
        this.edtId = edtId;
        this.edtEmail = edtEmail;
        this.edtJobTitle = edtJobTitle;
        this.edtLinkedin = edtLinkedin;
        this.edtName = edtName;
        this.edtPhone = edtPhone;
        this.edtWebsite = edtWebsite;
        this.ivPrintedCard = ivPrintedCard;
        this.ivScan = ivScan;
        this.laScanMore = laScanMore;
        this.laSides = laSides;
        this.tvNoCard = tvNoCard;
    }
    public abstract void setViewModel(BCardScanningOtherViewModel viewModel);

    public abstract void setPresenter(ScanningCallbacks presenter);
}
