/*
 * Gson model for a card's contacts and pending contact requests, both lists defaulting to empty so
 * absent keys need no null checks. Each entry nests a minimal card with a tier that defaults to 1
 * and an id that defaults to -1.
 */
package net.zalrenor.app.data.models.post

import com.google.gson.annotations.SerializedName
import net.zalrenor.app.data.models.MinimalCardSchema

data class CardRelationSchema(
    @SerializedName("contacts")
    var contacts: List<ContactDataSchema> = emptyList(),

    @SerializedName("contact_requests")
    var contactRequests: List<RequestDataSchema> = emptyList()
) {
    data class ContactDataSchema(
        @SerializedName("company")
        var company: String? = null,

        @SerializedName("tier_number")
        var tierNumber: Int = 1,

        @SerializedName("card")
        var card: MinimalCardSchema = MinimalCardSchema(),

        @SerializedName("id")
        var id: Int = -1
    )

    /**
     * The request's card is read from the from_card key.
     */
    data class RequestDataSchema(
        @SerializedName("id")
        var id: Int = -1,

        @SerializedName("from_card")
        var card: MinimalCardSchema = MinimalCardSchema(),

        @SerializedName("tier_number")
        var tierNumber: Int = 1
    )
}
