package net.zalrenor.app.domain.models

/**
 * A received card or suggestion: by sent it, from is the card given, to the card it went to.
 */
data class EventMessage(
    var id: Int = 0,
    var by: MinimalCard = MinimalCard(),
    var from: MinimalCard = MinimalCard(),
    var to: MinimalCard = MinimalCard(),
    var message: String? = "",
    var type: String = ""
)
