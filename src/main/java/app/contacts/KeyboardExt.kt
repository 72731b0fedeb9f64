/*
 * Hides the keyboard through the view's window token, then clears both focuses.
 */
package app.contacts

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/** Hides the soft keyboard shown for [view] (the search panel) and drops the focus. */
fun Activity.hideKeyboard(view: View) {
    // If the service is missing, hiding is skipped but focus is still cleared.
    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
    imm?.hideSoftInputFromWindow(view.windowToken, 0)
    view.clearFocus()
    currentFocus?.clearFocus()
}
