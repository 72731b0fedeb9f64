package net.zalrenor.app.domain.models

/**
 * The contact a note or task belongs to: onCard is the contact's card, ownerCard the user's own
 * card that holds it.
 */
data class ContactData(
    var id: Int = 0,
    var onCard: Int = 0,
    var ownerCard: Int = 0
)
