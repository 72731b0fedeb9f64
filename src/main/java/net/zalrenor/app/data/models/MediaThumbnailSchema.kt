/*
 * Gson model that holds only the thumbnail url, nested inside MediaSchema.
 */
package net.zalrenor.app.data.models

import com.google.gson.annotations.SerializedName

data class MediaThumbnailSchema (
    @SerializedName("url") var url: String? = null
)
