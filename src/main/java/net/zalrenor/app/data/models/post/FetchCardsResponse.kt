/*
 * Gson maps a reply's "message" and "data" keys here, with absent keys left as empty defaults.
 */
package net.zalrenor.app.data.models.post

import com.google.gson.annotations.SerializedName
import net.zalrenor.app.data.models.CardSchema

data class FetchCardsResponse(
    @SerializedName("message")
    var message: String = "",
    @SerializedName("data")
    var data: List<CardSchema> = emptyList()
)
