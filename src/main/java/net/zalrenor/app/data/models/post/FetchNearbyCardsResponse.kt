/*
 * Carries a reply listing nearby cards in minimal form, with an empty list when "data" is absent.
 */
package net.zalrenor.app.data.models.post

import com.google.gson.annotations.SerializedName
import net.zalrenor.app.data.models.MinimalCardSchema

data class FetchNearbyCardsResponse(
    @SerializedName("message")
    var message: String = "",
    @SerializedName("data")
    var data: List<MinimalCardSchema> = emptyList()
)
