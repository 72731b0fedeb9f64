/*
 * Models a task with content, timestamps, owning user, contact card data and local alarm info, and
 * converts it into a SavedTask record.
 */
package net.zalrenor.app.domain.models

import net.zalrenor.app.domain.models.enums.SavedItemStatus

data class Task(

    var id: Int = 0,

    var content: String = "",

    var created: Double = 0.0,

    var updated: Double = 0.0,

    var start: Double = 0.0,

    var end: Double = 0.0,

    var userId: Int = 0,

    var contact: ContactData = ContactData(),

    var localId: Int = 0,
    var alarmTime: Double = 0.0,
    var status: Int = SavedItemStatus.ONLINE__SYNCED.status
) {

    /**
     * The alarm request code is the localId, so it stays 0 while localId keeps its default.
     */
    val alarmRequestCode: Int
        get() = localId

    /**
     * Always sets alarmTime to start and status to synced, regardless of this task's own alarmTime
     * and status.
     */
    fun toSavedTask(): SavedTask {
        // Card fields come from contact: onCard maps directly and belongToCard takes
        // contact.ownerCard, while id becomes remoteId and dismissed starts false.
        return SavedTask(
            remoteId = id,
            onCard = contact.onCard,
            belongToCard = contact.ownerCard,

            content = content,
            start = start,
            end = end,

            status = SavedItemStatus.ONLINE__SYNCED.status,
            createdDate = created,
            updateDate = updated,

            localId = localId,
            alarmTime = start,

            dismissed = false
        )
    }
}
