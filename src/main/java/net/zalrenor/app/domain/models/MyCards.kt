package net.zalrenor.app.domain.models

/**
 * My own cards, with the card and tier chosen for giving by default (-1 when none is chosen).
 */
data class MyCards(
    val cards: List<Card> = emptyList(),
    val defaultCard: Int = -1,
    val defaultTier: Int = -1
)
