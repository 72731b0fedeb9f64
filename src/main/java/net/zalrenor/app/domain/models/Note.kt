/*
 * Holds a note with remote and local ids, timestamps, owner, contact and a sync status that starts
 * as online, synced.
 */
package net.zalrenor.app.domain.models

import net.zalrenor.app.domain.models.enums.SavedItemStatus

data class Note(
    var id: Int = 0,
    var content: String = "",
    var created: Double = 0.0,
    var updated: Double = 0.0,
    var userId: Int = 0,
    var contact: ContactData = ContactData(),
    var localId: Int = 0,
    var status: Int = SavedItemStatus.ONLINE__SYNCED.status
)
