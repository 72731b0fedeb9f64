/*
 * Gson reply shape with a message string and a TaskSchema under the "data" key.
 */
package net.zalrenor.app.data.models.post

import com.google.gson.annotations.SerializedName
import net.zalrenor.app.data.models.TaskSchema

data class UpdateTaskResponse(
        @SerializedName("message")
        var message: String = "",

        @SerializedName("data")
        var data: TaskSchema = TaskSchema()
)
