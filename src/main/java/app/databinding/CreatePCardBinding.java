/*
 * Abstract data-binding base exposing eight AppCompatButtons, a title TextView, a
 * CountryCodePicker and twelve EditTexts as public final fields, all set once by the constructor.
 * It also declares two variables, mCardState of type PCardCreatingCallbacks and mViewModel of type
 * PCardCreatingViewModel. These are filled only through the abstract setCardState and setViewModel
 * that subclasses implement.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.hbb20.CountryCodePicker;

import app.pcard.creating.PCardCreatingCallbacks;
import net.zalrenor.app.presentation.cards.pcard.creating.PCardCreatingViewModel;

public abstract class CreatePCardBinding extends ViewDataBinding {
    public static final int DEFAULT_BINDING_ID;
    public final AppCompatButton btnAddEmail;
    public final AppCompatButton btnAddLink;
    public final AppCompatButton btnAddPhone;
    public final AppCompatButton btnBack;
    public final AppCompatButton btnCancel;
    public final AppCompatButton btnNext;
    public final AppCompatButton btnSave;
    public final AppCompatButton btnSubmit;
    public final CountryCodePicker countryCodePicker;
    /**
     * This base never assigns mCardState or mViewModel, so both stay null unless a subclass setter
     * writes them.
     */
    public PCardCreatingCallbacks mCardState;
    public PCardCreatingViewModel mViewModel;
    public final EditText etAddress;
    public final EditText etCompany;
    public final EditText etEmail;
    public final EditText etFacebook;
    public final EditText etInstagram;
    public final EditText etJobTitle;
    public final EditText etLinkedin;
    public final EditText etName;
    public final EditText etNote;
    public final EditText etPhone;
    public final EditText etTwitter;
    public final EditText etWebsite;
    public final TextView tvTitle;

    static {
        DEFAULT_BINDING_ID = 0;
    }

    /**
     * Both setters are abstract, so whether a value is stored and whether the views refresh
     * depends entirely on the subclass.
     */
    public abstract void setCardState(PCardCreatingCallbacks pCardState);

    public abstract void setViewModel(PCardCreatingViewModel cardListViewModel);

    /**
     * Parameter order differs from field order. The buttons come first as back, next, save,
     * cancel, add phone, add email and add link, followed by tvTitle, btnSubmit and the picker.
     * The text fields then run company, job title, name, email, phone, website, address, Facebook,
     * Twitter, Instagram, LinkedIn and note. Most neighbours share a type, so a caller that shifts
     * one argument still compiles but binds views to the wrong fields.
     */
    public CreatePCardBinding(Object obj, View view, int i,
                              AppCompatButton btnBack, AppCompatButton btnNext, AppCompatButton btnSave, AppCompatButton btnCancel, AppCompatButton btnAddPhone, AppCompatButton btnAddEmail, AppCompatButton btnAddLink, TextView tvTitle, AppCompatButton btnSubmit,
                              CountryCodePicker countryCodePicker, EditText etCompany, EditText etJobTitle, EditText etName, EditText etEmail, EditText etPhone, EditText etWebsite,
                              EditText etAddress, EditText etFacebook, EditText etTwitter, EditText etInstagram, EditText etLinkedin, EditText etNote) {
        super(obj, view, i);
        this.btnBack = btnBack;
        this.btnNext = btnNext;
        this.btnSave = btnSave;
        this.btnCancel = btnCancel;
        this.btnAddPhone = btnAddPhone;
        this.btnAddEmail = btnAddEmail;
        this.btnAddLink = btnAddLink;
        this.tvTitle = tvTitle;
        this.btnSubmit = btnSubmit;
        this.countryCodePicker = countryCodePicker;
        this.etCompany = etCompany;
        this.etJobTitle = etJobTitle;
        this.etName = etName;
        this.etEmail = etEmail;
        this.etPhone = etPhone;
        this.etWebsite = etWebsite;
        this.etAddress = etAddress;
        this.etFacebook = etFacebook;
        this.etTwitter = etTwitter;
        this.etInstagram = etInstagram;
        this.etLinkedin = etLinkedin;
        this.etNote = etNote;
    }
}
