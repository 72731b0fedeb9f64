/*
 * Opens an autocomplete field's suggestion list as soon as the field gains focus, so suggestions
 * appear without typing. Each instance carries a position, and the listener branches on that
 * position. All seven shown branches, 0 to 6, behave the same. The companion holds one shared
 * instance per form field.
 */
package app.bcard.scanningother

import android.view.View
import android.widget.AutoCompleteTextView

/**
 * The cast assumes the listener is attached to an AutoCompleteTextView; any other view throws
 * ClassCastException when it gains focus, and positions outside 0 to 6 do nothing.
 */
internal class FocusDropdownListener(private val position: Int): View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        when (position) {
            0 -> {
                if (hasFocus) {
                    (v as AutoCompleteTextView).showDropDown()
                }
            }
            1 -> {
                if (hasFocus) {
                    (v as AutoCompleteTextView).showDropDown()
                }
            }
            2 -> {
                if (hasFocus) {
                    (v as AutoCompleteTextView).showDropDown()
                }
            }
            3 -> {
                if (hasFocus) {
                    (v as AutoCompleteTextView).showDropDown()
                }
            }
            4 -> {
                if (hasFocus) {
                    (v as AutoCompleteTextView).showDropDown()
                }
            }
            5 -> {
                if (hasFocus) {
                    (v as AutoCompleteTextView).showDropDown()
                }
            }
            6 -> {
                if (hasFocus) {
                    (v as AutoCompleteTextView).showDropDown()
                }
            }

        }
    }

    /**
     * These single instances are shared by every fragment that assigns them, which works because
     * the listener keeps no per-view state.
     */
    companion object {
        val nameFocusListener = FocusDropdownListener(0)
        val jobTitleFocusListener = FocusDropdownListener(1)
        val emailFocusListener = FocusDropdownListener(2)
        val didFocusListener = FocusDropdownListener(3)
        val workMobileFocusListener = FocusDropdownListener(4)
        val addressFocusListener = FocusDropdownListener(5)
        val companyFocusListener = FocusDropdownListener(6)
    }

}
