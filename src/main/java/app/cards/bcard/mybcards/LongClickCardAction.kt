/*
 * On invoke, this fetches the card's balance, then asks to send the card, and pops the current
 * fragment from the callback it passes to that second call.
 */
package app.cards.bcard.mybcards

import app.domain.usecase.card.FetchCardBalanceUseCase
import app.domain.usecase.card.SendMeACardUseCase
import net.zalrenor.app.domain.models.Card
import net.zalrenor.app.presentation.cards.bcard.mybcards.MyBCardsViewModel

class LongClickCardAction(
    private val viewModel: MyBCardsViewModel,
    private val card: Card,
) {
    suspend operator fun invoke() {
        // The card.id!! here throws if the card has no id, so this action only suits cards that
        // have one.
        val paramFc = FetchCardBalanceUseCase.FetchCardBalanceParams(card.id!!)
        viewModel.fetchCardBalanceUseCase.run(paramFc)

        val paramS = SendMeACardUseCase.Params(card.id!!)
        viewModel.sendMeACardUseCase.run(paramS) {
            viewModel.navigator.popFragment()
        }
    }
}
