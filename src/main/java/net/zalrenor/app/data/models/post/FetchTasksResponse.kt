package net.zalrenor.app.data.models.post

import com.google.gson.annotations.SerializedName
import net.zalrenor.app.data.models.TaskSchema

/**
 * Carries a reply whose "data" key holds a list of tasks, plus its message text.
 */
data class FetchTasksResponse(
    @SerializedName("message")
    var message: String = "",
    @SerializedName("data")
    var data: List<TaskSchema> = emptyList()
)
