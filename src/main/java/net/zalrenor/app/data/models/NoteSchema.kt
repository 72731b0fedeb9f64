/*
 * Gson model of a note tied to a contact, with its creation and update times held as doubles.
 */
package net.zalrenor.app.data.models

import com.google.gson.annotations.SerializedName

data class NoteSchema(
    @SerializedName("id") var id: Int = 0,
    @SerializedName("content") var content: String = "",
    @SerializedName("_created") var created: Double = 0.0,
    @SerializedName("_updated") var updated: Double = 0.0,
    @SerializedName("user") var userId: Int = 0,
    @SerializedName("contact") var contact: ContactDataSchema = ContactDataSchema(),
    @SerializedName("local_id") var localId: Int = 0
)
