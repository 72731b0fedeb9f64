/*
 * Done-button handler of the message dialog: it closes the dialog and sends either the default
 * request or a request for the fragment's selected card and tier with the typed message.
 */
package app.giving.confirm

import android.view.View
import android.widget.EditText
import com.afollestad.materialdialogs.MaterialDialog

class SendMessageListener(private val fragment: ConfirmGivingFragment, val dialog: MaterialDialog, val skipMessage: Boolean, val edtMessage: EditText) : View.OnClickListener {
    override fun onClick(view: View?) {
        dialog.dismiss()
        // The default request ignores the typed text and the selection.
        if (skipMessage) {
            fragment.confirmViewModel.sendDefaultRequest()
        } else {
            fragment.selectedCard?.let {
                // The message is trimmed, and nothing is sent when no card is selected.
                fragment.confirmViewModel.sendRequest(it.id!!, fragment.defaultTier, edtMessage.text.toString().trim())
            }
        }
    }
}
