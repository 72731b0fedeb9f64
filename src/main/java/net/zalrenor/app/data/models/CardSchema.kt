/*
 * Gson-mapped card record. Each @SerializedName ties a JSON key to a Kotlin property, often under
 * another name: card_type becomes type, user becomes userId, properties becomes fields, and
 * tier_N_view_key becomes tierN.
 */
package net.zalrenor.app.data.models

import com.google.gson.annotations.SerializedName
import net.zalrenor.app.domain.models.enums.CardShareAbility
import net.zalrenor.app.domain.models.enums.CardType
import net.zalrenor.app.domain.models.enums.CardVisibility

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor that Gson can use, and
 * keys absent from the JSON keep these defaults; fields alone stays null rather than an empty
 * list.
 */
data class CardSchema(
    @SerializedName("id")
    var id: Int? = null,

    @SerializedName("name")
    var name: String = "",

    @SerializedName("card_type")
    var type: CardType = CardType.PERSONAL,

    @SerializedName("user")
    var userId: Int? = null,

    @SerializedName("properties")
    var fields: List<CardFieldSchema>? = null,
    @SerializedName("tier_1_view_key")
    var tier1: List<String> = listOf(),
    @SerializedName("tier_2_view_key")
    var tier2: List<String> = listOf(),
    @SerializedName("tier_3_view_key")
    var tier3: List<String> = listOf(),

    @SerializedName("visibility")
    var visibility: CardVisibility = CardVisibility.EVERYONE,

    @SerializedName("shareability")
    var shareAbility: CardShareAbility = CardShareAbility.EVERYONE,

    @SerializedName("balance_total_personal")
    var balanceTotalPersonal: Int = 0,
    @SerializedName("balance_total_company")
    var balanceTotalCompany: Int = 0,

    @SerializedName("balance_free_lock_until")
    var balanceFreeLockUntil: Int = 0
)
