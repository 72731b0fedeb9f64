/*
 * Holds a note saved against a card, with remote and local ids, timestamps and a sync status that
 * starts as local, saved.
 */
package net.zalrenor.app.domain.models

import net.zalrenor.app.domain.models.enums.SavedItemStatus

data class SavedNote(
    var remoteId: Int = 0,
    val onCard: Int = 0,
    val belongToCard: Int = 0,
    var content: String = "",
    var status: Int = SavedItemStatus.LOCAL__SAVED.status,
    val createdDate: Double = 0.0,
    val updateDate: Double = 0.0,
    val localId: Int = 0
)
