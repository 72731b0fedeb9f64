/*
 * Gson body linking one source card id to many target card ids at a tier, with an optional
 * message.
 */
package net.zalrenor.app.data.models.post

import com.google.gson.annotations.SerializedName

data class ShakeRequest(
        @SerializedName("from_card_id")
        var from: Int = 0,

        @SerializedName("to_card_id")
        var to: List<Int> = listOf(),

        @SerializedName("tier_number")
        var tier: Int = 0,

        @SerializedName("message")
        var message: String? = null
)
