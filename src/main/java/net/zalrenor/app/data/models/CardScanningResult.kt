/*
 * Wraps a list of CardSide entries in one mutable data holder.
 */
package net.zalrenor.app.data.models

data class CardScanningResult(
    var data: List<CardSide>
)
