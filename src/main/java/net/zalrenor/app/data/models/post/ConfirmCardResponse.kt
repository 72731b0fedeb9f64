/*
 * Holds a Gson-parsed confirm reply: a message string and a ConfirmCardData payload.
 */
package net.zalrenor.app.data.models.post

import com.google.gson.annotations.SerializedName

data class ConfirmCardResponse(
    @SerializedName("message")
    var message: String = "",
    @SerializedName("data")
    var data: ConfirmCardData = ConfirmCardData()
)
