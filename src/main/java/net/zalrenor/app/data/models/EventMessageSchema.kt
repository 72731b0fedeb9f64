/*
 * Gson-mapped event message naming three minimal cards (by, from and to), a nullable message text
 * and a type string.
 */
package net.zalrenor.app.data.models

import com.google.gson.annotations.SerializedName

data class EventMessageSchema(
    @SerializedName("id")
    var id: Int = 0,

    @SerializedName("by_card")
    var by: MinimalCardSchema = MinimalCardSchema(),

    @SerializedName("from_card")
    var from: MinimalCardSchema = MinimalCardSchema(),

    @SerializedName("to_card")
    var to: MinimalCardSchema = MinimalCardSchema(),

    @SerializedName("message")
    var message: String? = "",

    @SerializedName("type")
    var type: String = TYPE_CARD
) {
    /**
     * type defaults to TYPE_CARD, with TYPE_SUGGESTION as the other named value, but any string
     * from the JSON is accepted.
     */
    companion object {
        const val TYPE_CARD = "card"
        const val TYPE_SUGGESTION = "suggestion"
    }
}
