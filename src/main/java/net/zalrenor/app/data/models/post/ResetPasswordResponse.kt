/*
 * Reply to a password reset request, holding only a message string that defaults to empty.
 */
package net.zalrenor.app.data.models.post

import com.google.gson.annotations.SerializedName

data class ResetPasswordResponse(
    @SerializedName("message") var message: String = "",
)
