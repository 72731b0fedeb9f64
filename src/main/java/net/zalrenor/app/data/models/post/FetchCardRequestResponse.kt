/*
 * Holds a reply whose data is a list of EventMessageSchema entries, defaulting to empty rather
 * than null.
 */
package net.zalrenor.app.data.models.post

import com.google.gson.annotations.SerializedName
import net.zalrenor.app.data.models.EventMessageSchema

data class FetchCardRequestResponse(
    @SerializedName("message")
    var message: String = "",
    @SerializedName("data")
    var data: List<EventMessageSchema> = emptyList()
)
