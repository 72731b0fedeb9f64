/*
 * Gives the creating screen typed handles on its binding's views, under the names the screen's
 * code uses. All of them are read once in the constructor. It also passes the callbacks object and
 * the view model on to the binding's variables, where the layout's expressions read them.
 */
package app.pcard.creating;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

import android.widget.EditText;

import app.databinding.CreatePCardBinding;

import com.hbb20.CountryCodePicker;

import net.zalrenor.app.presentation.cards.pcard.creating.PCardCreatingViewModel;

/**
 * The creating screen's views under the names the screen uses, on the slots of its binding
 * (p_card_creating_fragment): the binding wires btnSubmit to the avatar picker, btnBack to the
 * background chooser, btnNext/btnAddEmail/btnCancel to content 1-3 and btnSave/btnAddPhone/btnAddLink
 * to their captions; etWebsite holds the card's name.
 */
public final class CreatingViews {
    public final CreatePCardBinding binding;
    public final AppCompatButton btnProfilePhoto;
    public final AppCompatButton btnBackground;
    public final AppCompatButton btnContent1;
    public final AppCompatButton btnContent1Text;
    public final AppCompatButton btnContent2;
    public final AppCompatButton btnContent2Text;
    public final AppCompatButton btnContent3;
    public final AppCompatButton btnContent3Text;
    public final CountryCodePicker ccp;
    public final EditText edtName;
    /** The root view. */
    public final View f;

    /**
     * Every field is final and assigned only here, so the handles stay tied to this binding's
     * views for the object's life; another binding needs another CreatingViews.
     */
    public CreatingViews(CreatePCardBinding binding) {
        this.binding = binding;
        btnProfilePhoto = binding.btnSubmit;
        btnBackground = binding.btnBack;
        btnContent1 = binding.btnNext;
        btnContent1Text = binding.btnSave;
        btnContent2 = binding.btnAddEmail;
        btnContent2Text = binding.btnAddPhone;
        btnContent3 = binding.btnCancel;
        btnContent3Text = binding.btnAddLink;
        ccp = binding.countryCodePicker;
        edtName = binding.etWebsite;
        f = binding.getRoot();
    }

    /** The screen's click handlers, read by the binding when a view is clicked. */
    public void setCallback(PCardCreatingCallbacks callbacks) {
        // Stored in the binding's cardState variable, the name under which the layout refers to
        // the callbacks.
        binding.setCardState(callbacks);
    }

    public void setViewModel(PCardCreatingViewModel viewModel) {
        // Stored in the binding's viewModel variable, from which the layout's expressions read the
        // view model.
        binding.setViewModel(viewModel);
    }
}
