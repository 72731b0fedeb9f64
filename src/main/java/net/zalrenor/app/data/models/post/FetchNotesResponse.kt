/*
 * Carries a reply whose "data" key holds a list of notes and whose "message" is text.
 */
package net.zalrenor.app.data.models.post

import com.google.gson.annotations.SerializedName
import net.zalrenor.app.data.models.NoteSchema

data class FetchNotesResponse(
    @SerializedName("message")
    var message: String = "",
    @SerializedName("data")
    var data: List<NoteSchema> = emptyList()
)
