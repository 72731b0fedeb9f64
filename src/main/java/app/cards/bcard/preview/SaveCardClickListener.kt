/*
 * On click, this hides the soft keyboard, submits the edited card to the fragment's preview view
 * model under the original card's id, then dismisses the bottom sheet.
 */
package app.cards.bcard.preview

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import dialogs.BottomSheetDialog
import net.zalrenor.app.domain.models.Card
import net.zalrenor.app.domain.models.CardField

class SaveCardClickListener(
    private val card: Card,
    private val dialog: BottomSheetDialog,
    liContainer: LinearLayout,
    private val fragment: BCardPreviewFragment,
    private val displayedFields: List<Card>,
    private val editedCard: Card,
    private val isMine: Boolean
) : View.OnClickListener {
    override fun onClick(view: View?) {
        val activity = fragment.requireActivity()
        val inputManager =
            activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // The token comes from whichever view currently has focus and is null when none does.
        inputManager.hideSoftInputFromWindow(activity.currentFocus?.windowToken, 0)
        // The card.id!! throws if the original card has no id, and then the dialog is never
        // dismissed.
        fragment.previewViewModel.submitCard(editedCard, isMine, card.id!!)
        dialog.dismiss()
    }
}
