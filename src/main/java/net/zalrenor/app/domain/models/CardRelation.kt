/*
 * Groups a card's contacts and pending contact requests, each pairing an id and tier with a
 * minimal card; ids default to -1, tiers to 1.
 */
package net.zalrenor.app.domain.models

data class CardRelation(
    var contacts: List<ContactData> = emptyList(),
    var contactRequests: List<RequestData> = emptyList(),
) {

    data class ContactData(
        var company: String? = null,
        var tierNumber: Int = 1,
        var card: MinimalCard = MinimalCard(),
        var id: Int = -1,
    )

    data class RequestData(
        var id: Int = -1,
        var card: MinimalCard = MinimalCard(),
        var tierNumber: Int = 1,
    )
}
