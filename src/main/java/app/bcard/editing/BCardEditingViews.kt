/*
 * Gives the editing screen's view model, country picker, photo button and form fields readable
 * names over the layout's data binding. The extension properties read the binding on every access.
 * BCardEditingViews instead copies each view into a public field once, at construction, so Java
 * code can use them as plain fields.
 */
package app.bcard.editing

import android.widget.Button
import android.widget.EditText
import androidx.appcompat.widget.AppCompatButton
import app.databinding.BCardEditingBindingImpl
import com.hbb20.CountryCodePicker
import net.zalrenor.app.presentation.cards.bcard.editing.BCardEditingViewModel

// The editing screen's views (b_card_editing_fragment) under the names its code uses, over the
// layout's data binding, which binds the form both ways to vm.cardData.

/** The view model the layout binds to. */
var BCardEditingBindingImpl.vm: BCardEditingViewModel?
    get() = viewModel
    set(value) = setViewModel(value)

val BCardEditingBindingImpl.ccp: CountryCodePicker get() = countryCodePicker

/** The profile-photo button (onSave picks the photo). */
val BCardEditingBindingImpl.btnProfilePhoto: AppCompatButton get() = thirdButton

/** The form's fields and the tier button, for the Java runnable that fills them in. */
class BCardEditingViews(binding: BCardEditingBindingImpl) {
    /**
     * Each form role is taken from a binding field with a different name, for example edtCompany
     * from mobileInput and edtAddress from nameInput; this mapping alone decides which view a
     * value reaches.
     */
    @JvmField val edtCompany: EditText = binding.mobileInput
    @JvmField val edtName: EditText = binding.input3
    @JvmField val edtJob: EditText = binding.input1
    @JvmField val edtEmail: EditText = binding.aboutInput
    @JvmField val edtDid: EditText = binding.emailInput
    @JvmField val edtPhone: EditText = binding.input4
    @JvmField val edtAddress: EditText = binding.nameInput
    @JvmField val edtWebsite: EditText = binding.input5
    @JvmField val edtLinkedin: EditText = binding.input2
    @JvmField val countryCodePicker: CountryCodePicker = binding.countryCodePicker
    /** The tier button (onDelete opens the tier editor). */
    @JvmField val btnEditTiers: Button = binding.secondaryButton
}
