/*
 * Login body for Gson: platform and username default to empty strings, while password and
 * access_token default to null.
 */
package net.zalrenor.app.data.models.post

import com.google.gson.annotations.SerializedName

data class LoginRequest(

	@SerializedName("platform")
	var platform: String = "",

    @SerializedName("username")
	var username: String = "",

    @SerializedName("password")
    var password: String? = null,

	@SerializedName("access_token")
	var access_token: String? = null
)
