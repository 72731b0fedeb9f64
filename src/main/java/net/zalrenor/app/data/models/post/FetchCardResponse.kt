/*
 * Holds a fetched card as CardSchema with its message, the same shape as CreateCardResponse.
 */
package net.zalrenor.app.data.models.post

import com.google.gson.annotations.SerializedName
import net.zalrenor.app.data.models.CardSchema

data class FetchCardResponse(
    @SerializedName("message")
    var message: String = "",
    @SerializedName("data")
    var data: CardSchema = CardSchema()
)
