/*
 * Gson model of a condensed card; the JSON keys user_name and user map to name and userId.
 */
package net.zalrenor.app.data.models

import com.google.gson.annotations.SerializedName
import net.zalrenor.app.domain.models.enums.CardType

data class MinimalCardSchema(
    @SerializedName("id")        val id: Int = 0,
    @SerializedName("user_name") val name: String = "",
    @SerializedName("avatar")    val avatar: String? = "",
    @SerializedName("company_name") val company: String? = "",
    @SerializedName("job_title") val jobTitle: String? = "",
    @SerializedName("user") val userId: Int? = null,
    @SerializedName("card_type") var type: String = CardType.BUSINESS.type
)
