/*
 * Gson-mapped description of one card field: its id, label and value, its placement, font and
 * printed-card visibility settings, and whether it is editable or mandatory.
 */
package net.zalrenor.app.data.models

import com.google.gson.annotations.SerializedName

data class CardFieldSchema(
    @SerializedName("id") var id: Int? = null,
    @SerializedName("label") var label: String? = null,
    @SerializedName("value") var value: String? = "",
    @SerializedName("media") var media: Any? = null,
    @SerializedName("property_type") var type: String = "",
    @SerializedName("editable") var editable: Boolean = true,
    @SerializedName("mandatory") var mandatory: Boolean = false,
    @SerializedName("template") var template: Int? = null,
    @SerializedName("x") var x: Float = 0.0f,
    @SerializedName("y") var y: Float = 0.0f,
    @SerializedName("font_size") var font_size: Float = 14.0f,
    @SerializedName("font_color") var font_color: String = "#000000",
    @SerializedName("display_in_printed_card") var show: Boolean = true,
    @SerializedName("comment") var comment: String? = null
) {
}
