/*
 * Builds the JSON body for creating a card, with Gson mapping each property to the snake_case key
 * in its annotation.
 */
package net.zalrenor.app.data.models.post

import com.google.gson.annotations.SerializedName
import net.zalrenor.app.data.models.CardFieldSchema

/**
 * Every field is nullable and defaults to null, so a caller sets only what it needs, and Gson's
 * default settings leave null fields out of the JSON.
 */
data class CreateCardRequest(
    @SerializedName("to_card")
    var owner: Int? = null,
    @SerializedName("card_type")
    var type: String? = null,
    @SerializedName("properties")
    var fields: List<CardFieldSchema>? = null,
    @SerializedName("tier_1_view_key")
    var tier1: List<String>? = null,
    @SerializedName("tier_2_view_key")
    var tier2: List<String>? = null,
    @SerializedName("tier_3_view_key")
    var tier3: List<String>? = null,
    @SerializedName("visibility")
    var visibility: String? = null,
    @SerializedName("shareability")
    var shareAbility: String? = null
)
