/*
 * Registration body for Gson: the property platfrom is sent under the key platform, and only
 * avatar may be null.
 */
package net.zalrenor.app.data.models.post

import com.google.gson.annotations.SerializedName

data class RegisterRequest(
	@SerializedName("name")
	var name: String = "",

	@SerializedName("email")
	var email: String = "",

	@SerializedName("platform")
	var platfrom: String = "",

	@SerializedName("avatar")
	var avatar: String? = null
)
