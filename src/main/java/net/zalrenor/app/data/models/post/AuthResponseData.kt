/*
 * Auth payload of a nullable token plus the user read from the s_users key.
 */
package net.zalrenor.app.data.models.post

import com.google.gson.annotations.SerializedName
import net.zalrenor.app.data.models.UserSchema

data class AuthResponseData(
    @SerializedName("token")
    var token: String? = "",

    @SerializedName("s_users")
    var user: UserSchema = UserSchema()
)
