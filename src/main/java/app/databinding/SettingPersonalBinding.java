/*
 * Declares the views of a personal-details form: a country code picker, four edit texts and a
 * submit image. A subclass fills them in through the constructor and implements setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.hbb20.CountryCodePicker;

import net.zalrenor.app.presentation.personalinfo.SettingPersonalViewModel;

public abstract class SettingPersonalBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final CountryCodePicker ccp;
    public final EditText edtAddress;
    public final EditText edtEmail;
    public final EditText edtName;
    public final EditText edtPhone;
    public final ImageView ivSubmit;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The caller must resolve every view first; _localFieldCount is passed unchanged to
     * ViewDataBinding.
     */
    public SettingPersonalBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CountryCodePicker ccp, EditText edtAddress, EditText edtEmail, EditText edtName, EditText edtPhone,
            ImageView ivSubmit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ccp = ccp;
        this.edtAddress = edtAddress;
        this.edtEmail = edtEmail;
        this.edtName = edtName;
        this.edtPhone = edtPhone;
        this.ivSubmit = ivSubmit;
    }

    public abstract void setViewModel(SettingPersonalViewModel viewModel);
}
