/*
 * Holds a task as a saved record with remote and local ids, card links, content, time span, sync
 * status, timestamps and alarm state.
 */
package net.zalrenor.app.domain.models

import net.zalrenor.app.domain.models.enums.SavedItemStatus

data class SavedTask(

    var remoteId: Int = 0,

    val onCard: Int = 0,
    val belongToCard: Int = 0,

    var content: String = "",
    var start: Double = 0.0,
    val end: Double = 0.0,

    var status: Int = SavedItemStatus.LOCAL__SAVED.status,
    val createdDate: Double = 0.0,
    val updateDate: Double = 0.0,

    val localId: Int = 0,

    var alarmTime: Double = 0.0,
    var dismissed: Boolean = false
)
