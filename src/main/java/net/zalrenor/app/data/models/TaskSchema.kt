/*
 * Holds one task record whose fields Gson maps to and from JSON through the SerializedName keys,
 * with a nested contact object and a default for every field.
 */
package net.zalrenor.app.data.models

import com.google.gson.annotations.SerializedName

/**
 * Keys differ from property names, such as "_created" to created and "user" to userId, so renaming
 * a property leaves its JSON key unchanged.
 */
data class TaskSchema(@SerializedName("id")var id: Int = 0,
                 @SerializedName("content")var content: String = "",
                 @SerializedName("_created")var created: Double = 0.0,
                 @SerializedName("_updated")var updated: Double = 0.0,
                 @SerializedName("start_time")var start: Double = 0.0,
                 @SerializedName("end_time")var end: Double = 0.0,
                 @SerializedName("user")var userId: Int = 0,
                 @SerializedName("contact")var contact: ContactDataSchema = ContactDataSchema(),
                 @SerializedName("local_id")var localId: Int = 0)
