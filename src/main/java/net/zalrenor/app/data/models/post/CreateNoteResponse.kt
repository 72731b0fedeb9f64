/*
 * Holds a Gson-parsed reply whose data is a list of NoteSchema, empty when the key is missing.
 */
package net.zalrenor.app.data.models.post

import com.google.gson.annotations.SerializedName
import net.zalrenor.app.data.models.NoteSchema

data class CreateNoteResponse(
    @SerializedName("message")
    var message: String = "",
    @SerializedName("data")
    var data: List<NoteSchema> = emptyList()
)
