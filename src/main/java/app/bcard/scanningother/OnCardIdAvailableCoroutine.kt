/*
 * Fetches a card by id and copies it into the view model's shared state (saved-card event,
 * scannedCard, cardData, cardSides), then posts a CardScanningResult of its printed sides so
 * scanResultEvent observers treat it like a fresh scan.
 */
package app.bcard.scanningother

import androidx.lifecycle.viewModelScope
import app.domain.usecase.card.FetchACardUseCase
import app.utils.SingleEvent
import kotlinx.coroutines.launch
import net.zalrenor.app.data.models.CardScanningResult
import net.zalrenor.app.data.models.CardSide
import net.zalrenor.app.presentation.cards.bcard.scanningother.BCardScanningOtherViewModel

fun BCardScanningOtherViewModel.onCardIdAvailable(cardId: Int) = viewModelScope.launch {
    fetchACardUseCase.run(FetchACardUseCase.FetchACardParams(id = cardId)) { result ->
        result.data?.let { card ->

            savedCardEvent.value = SingleEvent(card)
            scannedCard = card

            cardData.id = card.id
            // A printed side is any field whose label starts with "scan " ignoring case, so "Scan
            // front" counts but "scanned" does not; fields without media are dropped.
            cardData.allPrintedSide = card.fields?.filter {
                it.label?.startsWith("scan ", true) ?: false
            }?.mapNotNull {
                it.getMedia()
            }.orEmpty()
            cardData.avatar = card.getFieldMedia("avatar")
            // Takes only the first match, so this is null when that field lacks media.
            cardData.mainPrintedSide = card.fields?.firstOrNull {
                it.label?.startsWith("scan ", true) ?: false
            }?.getMedia()

            cardData.name = card.name1
            cardData.companyName = card.companyName
            cardData.jobTitle = card.jobTitle
            cardData.email = card.workEmail
            cardData.did = card.did
            cardData.mobile = card.workMobile
            cardData.address = card.companyAddress
            cardData.website = card.companyWebsite
            cardData.linkedin = card.linkedin

            // Cleared first so repeated fetches do not pile up sides; the media is already
            // uploaded, hence no local path or texts.
            cardSides.clear()
            cardData.allPrintedSide.forEach {
                cardSides.add(
                    CardSide(
                        localFilePath = "",
                        uploadedObject = it,
                        texts = emptySet()
                    )
                )
            }

            scanResultEvent.postValue(SingleEvent(CardScanningResult(cardSides)))
        }
    }
}
