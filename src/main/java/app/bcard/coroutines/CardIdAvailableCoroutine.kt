/*
 * Loads one card by id and copies its labelled fields into the view model's cardData. It then
 * rebuilds cardSides from the printed-side media and posts them as a scanning result. Nothing in
 * the callback runs unless the fetch returns data.
 */
package app.bcard.coroutines

import app.domain.usecase.card.FetchACardUseCase
import app.utils.SingleEvent
import net.zalrenor.app.data.models.CardScanningResult
import net.zalrenor.app.data.models.CardSide
import net.zalrenor.app.presentation.cards.bcard.scanningmine.BCardScanningMineViewModel

suspend fun BCardScanningMineViewModel.cardIdAvailable(cardId: Int) {
    fetchCardUseCase.run(FetchACardUseCase.FetchACardParams(id = cardId)) { cardResult ->
        cardResult.data?.let { card ->
            deleteResultMutable.value = SingleEvent(card)
            // deleteCard reads selectedCard and returns early while it is null.
            selectedCard = card

            cardData.let { cd ->
                cd.id = card.id
                // Printed sides are the fields whose label starts with "scan "
                cd.allPrintedSide =
                    card.fields
                        ?.filter { it.label?.startsWith("scan ", true) == true }
                        ?.mapNotNull { it.getMedia() }
                        ?: emptyList()
                cd.avatar = card.getFieldMedia("avatar")
                // Unlike allPrintedSide, which drops fields with no media, this takes the first
                // "scan " field as is: with "scan front" (no media) then "scan back" (media),
                // allPrintedSide holds only the back, and this is null.
                cd.mainPrintedSide = card.fields?.firstOrNull { it.label?.startsWith("scan ", true) == true }?.getMedia()
                cd.name = card.getFieldByLabel("name")?.value
                cd.companyName = card.getFieldByLabel("company name")?.value
                cd.jobTitle = card.getFieldByLabel("job title")?.value
                cd.email = card.getFieldByLabel("work email")?.value
                cd.did = card.getFieldByLabel("did")?.value
                cd.mobile = card.getFieldByLabel("work mobile")?.value
                cd.address = card.getFieldByLabel("company address")?.value
                cd.website = card.getFieldByLabel("company website")?.value
                cd.linkedin = card.getFieldByLabel("social linkedin")?.value
            }

            // Cleared first so that repeated calls don't keep sides from an earlier card.
            cardSides.clear()
            cardData.allPrintedSide.forEach {
                // Only the media is filled; each side gets an empty string and an empty set.
                cardSides.add(CardSide("", it, emptySet()))
            }

            scanResultMutable.postValue(SingleEvent(CardScanningResult(cardSides)))
        }
    }
}
