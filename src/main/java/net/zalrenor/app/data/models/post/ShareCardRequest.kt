/*
 * Gson body pairing one source card id with a list of target card ids.
 */
package net.zalrenor.app.data.models.post

import com.google.gson.annotations.SerializedName

data class ShareCardRequest(
        @SerializedName("from_card")
        var from: Int = 0,

        @SerializedName("to_card")
        var to: List<Int> = listOf()
)
