/*
 * Copies the picked media into the form and validates it. It then either reports the first failing
 * check through message or hands a card to the navigator's preview. The checks run in the order
 * name, e-mail, mobile, so only one error is shown at a time.
 */
package app.bcard.scanningother

import app.meltador.android.R
import net.zalrenor.app.domain.models.Media
import net.zalrenor.app.domain.models.enums.CardType
import net.zalrenor.app.domain.models.enums.FieldType
import net.zalrenor.app.presentation.cards.bcard.scanningother.BCardScanningOtherViewModel

/**
 * Save on the scanning screen: checks the form the layout filled in (cardData), then opens the
 * preview of the contact card, where the user picks which of their cards keeps it. A contact
 * scanned before (scannedCard) is updated; otherwise a new SCANNED_OTHER card is built.
 */
fun BCardScanningOtherViewModel.saveCard(avatar: Media?, mainPrintedSide: Media?, allPrintedSide: List<Media>) {
    val form = cardData
    // The media goes onto cardData before validation, so it stays on the form when a check fails
    // and the user tries again.
    form.avatar = avatar
    form.mainPrintedSide = mainPrintedSide
    form.allPrintedSide = allPrintedSide

    // A contact needs a name or a company; an e-mail or mobile, when given, must be valid.
    val validName = validator.isNameFilled(form.name ?: "") || validator.isNameFilled(form.companyName ?: "")
    val validEmail = form.email.isNullOrEmpty() || validator.isValidEmail(form.email ?: "")
    // The mobile is joined with its country code: countryCode 65 and mobile 91234567 give
    // "+65-91234567". This joined text is what gets validated and saved.
    val workMobile = "+${form.countryCode}-${form.mobile}"
    val validMobile = form.mobile.isNullOrEmpty() || validator.isValidMobile(workMobile)
    when {
        !validName -> message.value = appContext.getString(R.string.error_name)
        !validEmail -> message.value = appContext.getString(R.string.error_invalid_email)
        !validMobile -> message.value = appContext.getString(R.string.invalid_mobile)
        else -> {
            val card = scannedCard
            if (card == null) {
                // A new card built from the form is passed with false; the updated scannedCard
                // below is passed with true.
                navigator.showBCardPreviewScreen(form.toNewCard(CardType.SCANNED_OTHER), false)
            } else {
                // A null avatar makes no update call, so the card's current avatar stays in place.
                if (avatar != null) {
                    card.updateField("avatar", FieldType.MEDIA, media = avatar)
                }
                card.updateField("name", FieldType.NAME, form.name)
                card.updateField("company name", FieldType.NAME, form.companyName)
                card.updateField("job title", FieldType.CONTENT, form.jobTitle)
                card.updateField("work email", FieldType.EMAIL, form.email)
                card.updateField("did", FieldType.MOBILE, form.did)
                // An empty mobile is saved as an empty value rather than a bare "+65-" prefix.
                card.updateField("work mobile", FieldType.MOBILE, if (form.mobile.isNullOrEmpty()) "" else workMobile)
                card.updateField("company address", FieldType.ADDRESS, form.address)
                card.updateField("company website", FieldType.URL, form.website)
                card.updateField("social linkedin", FieldType.URL, form.linkedin)
                // The printed sides are replaced, numbered from 1 as on a new card.
                card.removeFields("scan ")
                // Indices 0, 1 and 2 become "scan 1", "scan 2" and "scan 3", in the order of
                // allPrintedSide.
                allPrintedSide.forEachIndexed { index, media ->
                    card.updateField("scan ${index + 1}", FieldType.MEDIA, media = media)
                }
                navigator.showBCardPreviewScreen(card, true)
            }
        }
    }
}
