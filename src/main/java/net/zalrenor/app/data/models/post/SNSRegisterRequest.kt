/*
 * Registration body for Gson: platfrom is sent as platform, and access_token defaults to an empty
 * string rather than null.
 */
package net.zalrenor.app.data.models.post

import com.google.gson.annotations.SerializedName

data class SNSRegisterRequest(
	@SerializedName("platform")
	var platfrom: String = "",

	@SerializedName("access_token")
	var access_token: String? = ""
)
