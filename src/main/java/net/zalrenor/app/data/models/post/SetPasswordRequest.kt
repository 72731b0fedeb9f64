/*
 * Gson body sending an email and a password, both empty strings unless set.
 */
package net.zalrenor.app.data.models.post

import com.google.gson.annotations.SerializedName

data class SetPasswordRequest(
        @SerializedName("email")
        var email: String = "",

        @SerializedName("password")
        var password: String = ""
)
