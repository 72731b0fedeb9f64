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
            navigator.navigateBack()
        }
    }
}
