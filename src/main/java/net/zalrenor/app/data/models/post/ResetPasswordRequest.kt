/*
 * Password reset body for Gson, carrying only the account email.
 */
package net.zalrenor.app.data.models.post

import com.google.gson.annotations.SerializedName

data class ResetPasswordRequest(
    @SerializedName("email") var email: String = "",
)
