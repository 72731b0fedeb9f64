/*
 * Gson model of an upload-media reply: the media schema under "data" and a "message" string.
 */
package net.zalrenor.app.data.models.post

import com.google.gson.annotations.SerializedName
import net.zalrenor.app.data.models.MediaSchema

data class UploadMediaResponse(
    @SerializedName("data")
    var data: MediaSchema = MediaSchema(),
    @SerializedName("message")
    var message: String = ""
)
