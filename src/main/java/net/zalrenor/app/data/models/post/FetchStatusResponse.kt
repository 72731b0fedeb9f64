/*
 * Wraps one AccountStatusData object under "data", with a message, for an account status reply.
 */
package net.zalrenor.app.data.models.post

import com.google.gson.annotations.SerializedName

data class FetchStatusResponse(
    @SerializedName("message")
    var message: String = "",
    @SerializedName("data")
    var data: AccountStatusData = AccountStatusData()
)
