/*
 * Shows and edits the user's personal details: the fragment binds its layout to the view model,
 * fills the form from the view model's card, and on submit validates the trimmed inputs before
 * launching SubmitPersonalInfoAction. Validation errors and save results both come back through
 * the view model's result stream and appear as snackbars, while the loading stream drives a
 * progress indicator. A mobile number is split on '-' here when shown and joined the same way when
 * saved, so both sides must keep that format.
 */
package app.personalinfo.ui

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import app.databinding.SettingPersonalBinding
import app.meltador.android.R
import app.utils.EventObserver
import app.utils.InputValidator
import app.utils.SingleEvent
import kotlinx.coroutines.launch
import net.zalrenor.app.domain.models.Card
import net.zalrenor.app.presentation.personalinfo.SettingPersonalViewModel

class SettingPersonalFragment : HiltSettingFragmentBase() {

    companion object {
        /**
         * Position of the country-code piece after a stored mobile number is split on '-'.
         */
        const val DEFAULT_INDEX = 0
    }

    /**
     * Scoped to this fragment, so the view model survives configuration changes but is cleared
     * with the fragment.
     */
    private val viewModel: SettingPersonalViewModel by viewModels()
    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var views: SettingPersonalBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment manager adds the returned root itself.
        views = DataBindingUtil.inflate<SettingPersonalBinding>(inflater, R.layout.setting_personal_fragment, container, false).apply {
            setViewModel(this@SettingPersonalFragment.viewModel)
        }
        return views.root
    }

    override fun setupObservers() {
        views.ivSubmit.setOnClickListener {
            closeKeyboard(requireActivity(), views.ivSubmit)

            val name = views.edtName.text.toString().trim()
            val email = views.edtEmail.text.toString().trim()
            val phone = views.edtPhone.text.toString().trim()
            val address = views.edtAddress.text.toString().trim()
            val countryCode = views.ccp.selectedCountryCode

            viewModel.run {
                // all fields are validated up front; the first invalid one is reported
                val isNameValid = validator.isValidName(name)
                val isEmailValid = validator.isValidEmail(email)
                val isPhoneValid = validator.isValidPhone(phone)
                val isAddressValid = validator.isValidAddress(address)
                // Branch order sets which error wins, e.g. a blank name together with a bad email
                // reports only the name error.
                when {
                    !isNameValid -> resultSource.postValue(SingleEvent(appContext.getString(R.string.error_name)))
                    !isEmailValid -> resultSource.postValue(SingleEvent(appContext.getString(R.string.error_invalid_email)))
                    !isPhoneValid -> resultSource.postValue(SingleEvent(appContext.getString(R.string.invalid_mobile)))
                    !isAddressValid -> resultSource.postValue(SingleEvent(appContext.getString(R.string.error_address)))
                    else -> viewModelScope.launch {
                        SubmitPersonalInfoAction(this@run, name, countryCode, phone, email, address)()
                    }
                }
            }
        }
    }

    override fun setupViews() {
        viewModel.run {
            // Observing with viewLifecycleOwner stops updates once the fragment's view is
            // destroyed, so the binding is not touched afterwards.
            card.observe(viewLifecycleOwner) {
                views.edtName.setText(it.name1)
                views.edtEmail.setText(it.email)
                views.edtAddress.setText(it.address)
                // mobile is stored as "+<country code>-<number>"
                it.mobile?.let {
                    val mobiles = it.split("-")
                    if (!mobiles.isNullOrEmpty()) {
                        if (mobiles.size >= 2) {
                            // For "+44-7700900123" the split gives ["+44", "7700900123"], so the
                            // picker gets 44 and the phone field the rest; with more '-' pieces
                            // only the second one is shown, and with none the phone field is left
                            // unchanged.
                            views.ccp.setCountryForPhoneCode(mobiles[DEFAULT_INDEX].replace("+", "").toInt())
                            views.edtPhone.setText(mobiles[1])
                        }
                    }
                }
            }
            loading.observe(viewLifecycleOwner) { showLoading(it) }
            result.observe(viewLifecycleOwner, EventObserver<String> { showSnackbar(it) })
            message.observe(viewLifecycleOwner) {
                // Treats the message as a numeric country code and selects that country in the
                // picker.
                views.ccp.setCountryForPhoneCode(it.toInt())
            }
        }
    }
}

/** Hides the soft keyboard that the view's window shows. */
private fun closeKeyboard(activity: Activity, view: View) {
    (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(view.windowToken, 0)
}

// The form's checks: a name and an address must be filled in, a phone number must be a mobile number.
private fun InputValidator.isValidName(name: String) = isNameFilled(name)
private fun InputValidator.isValidPhone(phone: String) = isValidMobile(phone)
private fun InputValidator.isValidAddress(address: String) = isNameFilled(address)

// The identity card's fields the form shows.
private val Card.name1 get() = getName1()
private val Card.email get() = getEmail()
private val Card.address get() = getAddress()
private val Card.mobile get() = getMobile()
