/*
 * Wraps one upload call as a suspend function of the coroutine scope, so a launcher can run it as
 * a coroutine body. The scope argument is ignored, and the slot, file and caption are fixed when
 * the object is built, so launching it twice sends the same upload twice.
 */
package app.pcard.creating

import kotlinx.coroutines.CoroutineScope
import net.zalrenor.app.presentation.cards.pcard.creating.PCardCreatingViewModel

/**
 * The coroutine block ConfirmAssetTextClickListener launches in the view model's scope: uploads the
 * picked file into the content slot assetType ("content_1".."content_3") with its caption
 * (PCardCreatingViewModel.upload). The last constructor argument is the completion the decompiled
 * caller passes (always null); unused.
 */
class AddAssetCoroutine(
    private val viewModel: PCardCreatingViewModel,
    private val assetType: String,
    private val filePath: String,
    private val description: String,
    @Suppress("UNUSED_PARAMETER") completion: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.upload(assetType, filePath, description)
    }
}
