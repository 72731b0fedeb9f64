/*
 * Holds a Gson-parsed create reply: a message plus the new card as CardSchema.
 */
package net.zalrenor.app.data.models.post

import com.google.gson.annotations.SerializedName
import net.zalrenor.app.data.models.CardSchema

/**
 * Every parameter has a default, so Kotlin makes a no-arg constructor and keys missing from the
 * JSON keep these empty values.
 */
data class CreateCardResponse(
    @SerializedName("message")
    var message: String = "",
    @SerializedName("data")
    var data: CardSchema = CardSchema()
)
