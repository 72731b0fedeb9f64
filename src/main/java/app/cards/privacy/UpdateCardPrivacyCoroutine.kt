package app.cards.privacy

import app.domain.usecase.card.UpdateACardUseCase
import net.zalrenor.app.domain.models.enums.CardShareAbility
import net.zalrenor.app.domain.models.enums.CardVisibility
import net.zalrenor.app.presentation.cards.common.privacy.PrivacyViewModel

suspend fun PrivacyViewModel.updateCardPrivacy(cardId: Int, visibility: CardVisibility, shareAbility: CardShareAbility) {

    mutableSaved.value = true
    updateACardUseCase.run(
        UpdateACardUseCase.Params(
            cardId= cardId,
            visibility = visibility.type,
            shareAbility = shareAbility.type
        )
    ) {
        // Cleared for every result, but only a result with data navigates back.
        mutableSaved.value = false
        if (it.data != null) {
            navigator.popFragment()
        }
    }
}

/**
 * The coroutine block PrivacyFragment's save icon launches in the view model's scope for an
 * existing card (updateCardPrivacy). The last constructor argument is the completion the decompiled
 * caller passes (always null); unused.
 */
class UpdateCardPrivacyCoroutine(
    private val viewModel: PrivacyViewModel,
    private val cardId: Int,
    private val visibility: CardVisibility,
    private val shareAbility: CardShareAbility,
    @Suppress("UNUSED_PARAMETER") completion: Any?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        viewModel.updateCardPrivacy(cardId, visibility, shareAbility)
    }
}
