/*
 * Gson model of a notification whose by_card field is read straight into the domain SavedContact
 * type rather than a data schema.
 */
package net.zalrenor.app.data.models

import com.google.gson.annotations.SerializedName
import net.zalrenor.app.domain.models.SavedContact

data class NotificationSchema(
    @SerializedName("id") var id: Int = 0,
    @SerializedName("user_id") var userId: Int = 0,
    @SerializedName("_created") var created: Double = 0.0,
    @SerializedName("_updated") var updated: Double = 0.0,
    @SerializedName("subject") var subject: String = "",
    @SerializedName("action") var action: String = "",
    @SerializedName("target_id") var target_id: Int? = null,
    @SerializedName("content") var content: String = "",
    @SerializedName("by_card") var byCard: SavedContact? = null
) {
    companion object {
        /**
         * Value of the action field that marks a card-update notification.
         */
        const val ACTION_CARD_UPDATED = "CARD_UPDATED"
    }
}
