/*
 * Password change body mapped to the current_password and new_password keys.
 */
package net.zalrenor.app.data.models.post

import com.google.gson.annotations.SerializedName

data class ChangePasswordRequest (
    @SerializedName("current_password")
    var oldPassword: String = "",

    @SerializedName("new_password")
    var newPassword: String = ""
)
