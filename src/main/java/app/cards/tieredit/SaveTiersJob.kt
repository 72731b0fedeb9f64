/*
 * Adapts the save step to a launch block: invoke ignores its scope and runs a fresh OnSaveJob. The
 * constructor takes the card id first and the completion second, while OnSaveJob gets card id,
 * model, tiers and the home flag in that order.
 */
package app.cards.tieredit

import kotlinx.coroutines.CoroutineScope
import net.zalrenor.app.presentation.cards.pcard.tieredit.TiersEditViewModel

/**
 * The coroutine block TiersEditFragment.onCancel launches to save the three tiers of the card
 * (OnSaveJob); goHomeScreen opens home afterwards instead of going back. The second constructor
 * argument is the completion the decompiled caller passes (always null); unused.
 */
class SaveTiersJob(
    private val cardId: Int,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val model: TiersEditViewModel,
    private val tiers: List<List<String>>,
    private val goHomeScreen: Boolean
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        OnSaveJob(cardId, model, tiers, goHomeScreen).run()
    }
}
