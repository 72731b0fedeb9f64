/*
 * Saves edited tier lists for one card, then leaves the edit screen. Like the fetch coroutine, it
 * can be launched as a suspend function of a scope, which it ignores. When the result arrives,
 * loading is cleared and a card-content-changed event is posted on the default EventBus. On
 * success it either shows the home screen at position 0 or pops the fragment, and errors are only
 * logged.
 */
package app.cards.bcard.tieredit

import android.util.Log
import app.ui.helpers.UiHelpers
import app.domain.usecase.card.UpdateACardUseCase
import net.zalrenor.app.presentation.cards.bcard.tieredit.BCardTiersEditViewModel
import org.greenrobot.eventbus.EventBus
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class UpdateCardTierDataCoroutine(
    private val viewModel: BCardTiersEditViewModel,
    private val cardId: Int,
    private val tiers: List<MutableList<String>>,
    private val shouldScroll: Boolean,
) : suspend (CoroutineScope) -> Unit {
    /** As BCardTiersEditFragment launches it (the completion is not used). */
    constructor(
        viewModel: BCardTiersEditViewModel,
        cardId: Int,
        tiers: List<MutableList<String>>,
        shouldScroll: Boolean,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
    ) : this(viewModel, cardId, tiers, shouldScroll)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        viewModel.mutableLoading.value = true
        // Tiers must hold at least three lists. A shorter list throws IndexOutOfBoundsException
        // here, after loading has already been set to true.
        viewModel.updateACardUseCase.run(
            UpdateACardUseCase.Params(
                cardId,
                tier1 = tiers[0],
                tier2 = tiers[1],
                tier3 = tiers[2]
            )
        ) { result ->
            viewModel.mutableLoading.value = false
            UiHelpers.postCardContentChanged(EventBus.getDefault())
            result.data?.let { card ->
                if (shouldScroll) {
                    viewModel.navigator.showHomeScreen(0)
                } else {
                    viewModel.navigator.popFragment()
                }
            }
            result.error?.let {
                Log.e("xxx", it.message)
            }
        }
    }
}
