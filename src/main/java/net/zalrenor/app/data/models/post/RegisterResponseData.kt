/*
 * Payload nested under data in RegisterResponse, holding a token string and its own message.
 */
package net.zalrenor.app.data.models.post

import com.google.gson.annotations.SerializedName

data class RegisterResponseData(
    @SerializedName("token")
    var token : String = "",
    @SerializedName("message")
    var message : String = ""
)
