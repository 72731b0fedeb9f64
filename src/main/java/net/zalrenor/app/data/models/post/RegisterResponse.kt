/*
 * Registration reply parsed by Gson: a top-level message and a nested RegisterResponseData object
 * under data.
 */
package net.zalrenor.app.data.models.post

import com.google.gson.annotations.SerializedName

data class RegisterResponse(

    @SerializedName("message")
	var message: String = "",

    @SerializedName("data")
	var data: RegisterResponseData = RegisterResponseData(),
)
