package net.zalrenor.app.data.models.post

import com.google.gson.annotations.SerializedName
import net.zalrenor.app.data.models.EventMessageSchema

/**
 * Carries a reply whose "data" key lists suggestions as event messages, defaulting to an empty
 * list.
 */
data class FetchSuggestionsResponse(
    @SerializedName("message")
    var message: String = "",
    @SerializedName("data")
    var data: List<EventMessageSchema> = emptyList()
)
