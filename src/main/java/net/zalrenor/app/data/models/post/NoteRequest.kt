/*
 * Note body for Gson: owner is sent as from_card and noteOn as to_card, and every field may be
 * null.
 */
package net.zalrenor.app.data.models.post

import com.google.gson.annotations.SerializedName

data class NoteRequest(
    @SerializedName("from_card") var owner: Int? = null,
    @SerializedName("to_card") var noteOn: Int? = null,
    @SerializedName("content") var content: String? = null,
    @SerializedName("local_id") var localId: Int? = null
)
