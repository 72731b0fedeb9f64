/*
 * Unlike the list replies, "data" here is one media object, defaulting to an empty MediaSchema.
 */
package net.zalrenor.app.data.models.post

import com.google.gson.annotations.SerializedName
import net.zalrenor.app.data.models.MediaSchema

data class FetchMediaResponse(
    @SerializedName("message")
    var message: String = "",
    @SerializedName("data")
    var data: MediaSchema = MediaSchema()
)
