package net.zalrenor.app.domain.models

import net.zalrenor.app.domain.models.enums.CardType

/**
 * The few fields of a card that events and relations carry; type is the raw card-type code.
 */
data class MinimalCard(
    val id: Int = 0,
    val name: String = "",
    val avatar: String? = "",
    val company: String? = "",
    val jobTitle: String? = "",
    val userId: Int? = null,
    val type: String = CardType.BUSINESS.type
) {
    /** The avatar's address, under the name Card gives it. */
    fun getTheAvatar(): String? = avatar
}
