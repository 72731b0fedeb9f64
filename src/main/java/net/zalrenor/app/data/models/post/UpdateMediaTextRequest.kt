/*
 * Gson body carrying a single nullable comment string.
 */
package net.zalrenor.app.data.models.post

import com.google.gson.annotations.SerializedName

data class UpdateMediaTextRequest(
        @SerializedName("comment")
        var comment: String? = null
)
