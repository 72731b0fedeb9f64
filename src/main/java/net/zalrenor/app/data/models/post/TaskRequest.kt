/*
 * Gson body for a task where every field is nullable, and owner and noteOn are sent as from_card
 * and to_card.
 */
package net.zalrenor.app.data.models.post

import com.google.gson.annotations.SerializedName

data class TaskRequest(
        @SerializedName("from_card")
        var owner: Int? = null,

        @SerializedName("to_card")
        var noteOn: Int? = null,

        @SerializedName("content")
        var content: String? = null,

        @SerializedName("start_time")
        var start: Double? = null,

        @SerializedName("local_id")
        var localId: Int? = null
)
