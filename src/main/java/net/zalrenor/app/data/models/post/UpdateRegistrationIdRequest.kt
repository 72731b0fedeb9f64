/*
 * Gson body sending a registration id string, with type set to "android" unless another value is
 * passed.
 */
package net.zalrenor.app.data.models.post

import com.google.gson.annotations.SerializedName

data class UpdateRegistrationIdRequest(
        @SerializedName("registration_id")
        var id: String,

        @SerializedName("type")
        var type: String = "android"
)
