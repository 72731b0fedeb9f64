/*
 * Carries a server reply whose "data" key holds a list of saved contacts, plus its message.
 */
package net.zalrenor.app.data.models.post

import com.google.gson.annotations.SerializedName
import net.zalrenor.app.domain.models.SavedContact

data class FetchContactsResponse(
    @SerializedName("message")
    var message: String = "",
    @SerializedName("data")
    var data: List<SavedContact> = emptyList()
)
