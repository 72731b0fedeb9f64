/*
 * Adapts the load step to a launch block. invoke ignores its scope, builds a fresh
 * OnCardIdAvailableJob from the stored model and card id, and runs it, so each launch loads the
 * card once.
 */
package app.cards.tieredit

import kotlinx.coroutines.CoroutineScope
import net.zalrenor.app.presentation.cards.pcard.tieredit.TiersEditViewModel

/**
 * The coroutine block TiersEditFragment launches in the view model's scope once a card id is
 * known: loads that card, whose tiers then check the boxes (OnCardIdAvailableJob). The third
 * constructor argument is the completion the decompiled caller passes (always null); unused.
 */
class LoadTiersJob(
    private val model: TiersEditViewModel,
    private val cardId: Int,
    @Suppress("UNUSED_PARAMETER") completion: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        OnCardIdAvailableJob(model, cardId).run()
    }
}
