/*
 * Gson-mapped contact record; the JSON key user_card fills userCard, and missing keys leave 0.
 */
package net.zalrenor.app.data.models

import com.google.gson.annotations.SerializedName

data class ContactDataSchema(
    @SerializedName("id")
    var id: Int = 0,

    @SerializedName("card")
    var card: Int = 0,

    @SerializedName("user_card")
    var userCard: Int = 0
)
