/*
 * Declares the binding for a card-editing screen. It keeps direct references to a country code
 * picker, a title, three buttons and nine text fields: about-me, four social links, an others
 * entry and three tags. The constructor passes the binding component, root view and int argument
 * to ViewDataBinding and stores each child view in its field. setActions and setViewModel are left
 * abstract for a subclass to implement.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.hbb20.CountryCodePicker;

import app.bcard.editing.EditingActionsListener;
import net.zalrenor.app.presentation.cards.bcard.editing.BCardEditingViewModel;

public abstract class BCardEditingBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final CountryCodePicker countryCodePicker;
    public final EditText etAboutMe;
    public final EditText etFacebook;
    public final EditText etInstagram;
    public final EditText etLinkedin;
    public final EditText etOthers;
    public final EditText etTag1;
    public final EditText etTag2;
    public final EditText etTag3;
    public final EditText etTwitter;
    public final AppCompatButton primaryButton;
    public final AppCompatButton secondaryButton;
    public final AppCompatButton thirdButton;

    public final TextView tvTitle;
    /**
     * Unlike the view fields, actions and viewModel are not final and are not set by this
     * constructor, so both stay null until something assigns them.
     */
    public EditingActionsListener actions;
    public BCardEditingViewModel viewModel;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The first three arguments go to ViewDataBinding unchanged; the remaining fourteen are stored
     * exactly as given, with no null checks, so each view reference is whatever the caller passes.
     */
    public BCardEditingBinding(Object obj, View view, int i, AppCompatButton primaryButton,
                               AppCompatButton secondaryButton, TextView tvTitle, AppCompatButton thirdButton,
                               CountryCodePicker countryCodePicker, EditText etAboutMe, EditText etFacebook,
                               EditText etInstagram, EditText etLinkedin, EditText etOthers, EditText etTag1,
                               EditText etTag2, EditText etTag3, EditText etTwitter) {
        super(obj, view, i);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.tvTitle = tvTitle;
        this.thirdButton = thirdButton;
        this.countryCodePicker = countryCodePicker;
        this.etAboutMe = etAboutMe;
        this.etFacebook = etFacebook;
        this.etInstagram = etInstagram;
        this.etLinkedin = etLinkedin;
        this.etOthers = etOthers;
        this.etTag1 = etTag1;
        this.etTag2 = etTag2;
        this.etTag3 = etTag3;
        this.etTwitter = etTwitter;
    }

    public abstract void setActions( EditingActionsListener actionsListener);

    public abstract void setViewModel( BCardEditingViewModel bCardEditingViewModel);
}
