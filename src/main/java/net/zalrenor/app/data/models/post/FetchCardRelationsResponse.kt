/*
 * Holds a reply with a message and a CardRelationSchema, which is not imported and so comes from
 * this package.
 */
package net.zalrenor.app.data.models.post

import com.google.gson.annotations.SerializedName

data class FetchCardRelationsResponse(
    @SerializedName("message")
    var message: String = "",
    @SerializedName("data")
    var data: CardRelationSchema = CardRelationSchema()
)
