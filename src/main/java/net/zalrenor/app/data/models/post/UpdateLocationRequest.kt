/*
 * Gson body holding a longitude and latitude pair; neither has a default, so both must be given.
 */
package net.zalrenor.app.data.models.post

import com.google.gson.annotations.SerializedName

data class UpdateLocationRequest(
        @SerializedName("longitude")
        var longitude: Double,

        @SerializedName("latitude")
        var latitude: Double
)
