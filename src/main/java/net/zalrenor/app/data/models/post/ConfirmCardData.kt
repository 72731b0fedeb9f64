/*
 * Gson model for confirming a card: the card, the contact to save, and whether to send a card
 * back, false by default.
 */
package net.zalrenor.app.data.models.post

import com.google.gson.annotations.SerializedName
import net.zalrenor.app.data.models.CardSchema
import net.zalrenor.app.domain.models.SavedContact

data class ConfirmCardData (
    @SerializedName("send_card_back")
    var shouldSendBack: Boolean = false,

    @SerializedName("contact_card")
    var contact: SavedContact = SavedContact(),

    @SerializedName("card")
    var card: CardSchema = CardSchema()
)
