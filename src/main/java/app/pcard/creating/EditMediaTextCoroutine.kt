/*
 * Wraps one caption update as a suspend function of the coroutine scope, so a launcher can run it
 * as a coroutine body. The media id and the text are fixed when the object is built, and the scope
 * argument is ignored.
 */
package app.pcard.creating

import kotlinx.coroutines.CoroutineScope
import net.zalrenor.app.presentation.cards.pcard.creating.PCardCreatingViewModel

/**
 * The coroutine block ConfirmMediaTextClickListener launches in the view model's scope: sends the
 * new caption of an uploaded media (PCardCreatingViewModel.updateMediaText). The last constructor
 * argument is the completion the decompiled caller passes (always null); unused.
 */
class EditMediaTextCoroutine(
    private val viewModel: PCardCreatingViewModel,
    private val mediaId: Int,
    private val description: String,
    @Suppress("UNUSED_PARAMETER") completion: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.updateMediaText(mediaId, description)
    }
}
