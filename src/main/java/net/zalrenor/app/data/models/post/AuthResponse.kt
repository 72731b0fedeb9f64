/*
 * Wraps a server message and an auth payload, each defaulting when absent.
 */
package net.zalrenor.app.data.models.post

import com.google.gson.annotations.SerializedName

data class AuthResponse (
    @SerializedName("message")
    var message: String = "",

    @SerializedName("data")
    var data: AuthResponseData = AuthResponseData()
)
