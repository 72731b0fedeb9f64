/*
 * Lets a Java caller launch LongClickCardAction as a suspend block: invoke ignores its scope,
 * builds a new action over the view model and card, and suspends until that action finishes.
 */
package app.cards.bcard.mybcards

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import net.zalrenor.app.domain.models.Card
import net.zalrenor.app.presentation.cards.bcard.mybcards.MyBCardsViewModel

/**
 * The long-press job, LongClickCardAction, as the coroutine block CardLongClickListener launches
 * in the view model's scope (the completion it is built with is not used).
 */
class CardLongClickCoroutine(
    private val viewModel: MyBCardsViewModel,
    private val card: Card,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        LongClickCardAction(viewModel, card)()
    }
}
