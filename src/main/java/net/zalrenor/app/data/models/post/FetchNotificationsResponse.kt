/*
 * Carries a reply listing notifications under "data", alongside a "message" string that defaults
 * to empty.
 */
package net.zalrenor.app.data.models.post

import com.google.gson.annotations.SerializedName
import net.zalrenor.app.data.models.NotificationSchema

data class FetchNotificationsResponse(
    @SerializedName("message")
    var message: String = "",
    @SerializedName("data")
    var data: List<NotificationSchema> = emptyList()
)
