/*
 * Gson reply shape with a message string and a NoteSchema under the "data" key.
 */
package net.zalrenor.app.data.models.post

import com.google.gson.annotations.SerializedName
import net.zalrenor.app.data.models.NoteSchema

data class UpdateNoteResponse(
        @SerializedName("message")
        var message: String = "",

        @SerializedName("data")
        var data: NoteSchema = NoteSchema()
)
