/*
 * Gson model of one media item with an optional nested thumbnail.
 */
package net.zalrenor.app.data.models

import com.google.gson.annotations.SerializedName

data class MediaSchema(
    @SerializedName("id") var id: Int = 0,
    @SerializedName("url") var url: String? = null,
    @SerializedName("comment") var comment: String? = null,
    @SerializedName("thumbnail") var thumbnail: MediaThumbnailSchema? = null,
    @SerializedName("height") var height: Int = 1,
    @SerializedName("width") var width: Int = 1
)
