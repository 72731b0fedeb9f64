/*
 * Declares the abstract binding for a card-updating form. The protected constructor receives
 * twenty-three views (nine buttons, a title, a country code picker and twelve text fields) and
 * stores each in a final field of its own. A presenter and a view model sit in plain public
 * fields, and a subclass supplies the two setters that receive them.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class PCardUpdatingBinding extends ViewDataBinding {
    public static final int NONE;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton saveButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton cancelButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton backButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton shareButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton deleteButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton addButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton editButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton doneButton;
    @NonNull
    public final android.widget.TextView titleView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton moreButton;
    @NonNull
    public final com.hbb20.CountryCodePicker countryCodePicker;
    @NonNull
    public final android.widget.EditText addressField;
    @NonNull
    public final android.widget.EditText companyNameField;
    @NonNull
    public final android.widget.EditText didField;
    @NonNull
    public final android.widget.EditText emailField;
    @NonNull
    public final android.widget.EditText jobTitleField;
    @NonNull
    public final android.widget.EditText linkedinField;
    @NonNull
    public final android.widget.EditText nameField;
    @NonNull
    public final android.widget.EditText mobileField;
    @NonNull
    public final android.widget.EditText websiteField;
    @NonNull
    public final android.widget.EditText extraField1;
    @NonNull
    public final android.widget.EditText extraField2;
    @NonNull
    public final android.widget.EditText extraField3;
    /**
     * Not final and null until set, unlike the views, which are fixed once the constructor
     * returns.
     */
    public app.cards.pcard.updating.ui.UpdatingView presenter;
    public net.zalrenor.app.presentation.cards.pcard.updating.PCardUpdatingViewModel viewModel;

    static {
        NONE = 0;
    }

    /**
     * Arguments are bound by position only: the twelve EditText parameters and the nine button
     * parameters share types, so passing two in swapped order compiles and stores each view under
     * the other's name.
     */
    protected PCardUpdatingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatButton saveButton, androidx.appcompat.widget.AppCompatButton cancelButton,
        androidx.appcompat.widget.AppCompatButton backButton,
        androidx.appcompat.widget.AppCompatButton shareButton,
        androidx.appcompat.widget.AppCompatButton deleteButton,
        androidx.appcompat.widget.AppCompatButton addButton,
        androidx.appcompat.widget.AppCompatButton editButton,
        androidx.appcompat.widget.AppCompatButton doneButton,
        android.widget.TextView titleView, androidx.appcompat.widget.AppCompatButton moreButton, com.hbb20.CountryCodePicker countryCodePicker, android.widget.EditText addressField, android.widget.EditText companyNameField, android.widget.EditText didField, android.widget.EditText emailField, android.widget.EditText jobTitleField, android.widget.EditText linkedinField, android.widget.EditText nameField, android.widget.EditText mobileField, android.widget.EditText websiteField, android.widget.EditText extraField1, android.widget.EditText extraField2, android.widget.EditText extraField3) {
        // The superclass constructor must run first; one field store per view parameter follows
        // it.
        super(_bindingComponent, _root, _localFieldCount);
        this.saveButton = saveButton;
        this.cancelButton = cancelButton;
        this.backButton = backButton;
        this.shareButton = shareButton;
        this.deleteButton = deleteButton;
        this.addButton = addButton;
        this.editButton = editButton;
        this.doneButton = doneButton;
        this.titleView = titleView;
        this.moreButton = moreButton;
        this.countryCodePicker = countryCodePicker;
        this.addressField = addressField;
        this.companyNameField = companyNameField;
        this.didField = didField;
        this.emailField = emailField;
        this.jobTitleField = jobTitleField;
        this.linkedinField = linkedinField;
        this.nameField = nameField;
        this.mobileField = mobileField;
        this.websiteField = websiteField;
        this.extraField1 = extraField1;
        this.extraField2 = extraField2;
        this.extraField3 = extraField3;
    }
    public abstract void setPresenter(@Nullable app.cards.pcard.updating.ui.UpdatingView Presenter);
    public abstract void setViewModel(@Nullable net.zalrenor.app.presentation.cards.pcard.updating.PCardUpdatingViewModel ViewModel);
}
