package net.zalrenor.app.domain.models

import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue
import java.lang.reflect.Type

/**
 * Two property names differ from their JSON keys: type is read from property_type and show from
 * display_in_printed_card.
 */
@Parcelize
data class CardField(
    @SerializedName("id")
    var id: Int? = null,
    @SerializedName("label")
    var label: String? = null,
    @SerializedName("value")
    var value: String? = "",
    @SerializedName("media")
    var media: @RawValue Any? = null,
    @SerializedName("property_type")
    var type: String = "",
    @SerializedName("editable")
    var editable: Boolean = true,
    @SerializedName("mandatory")
    var mandatory: Boolean = false,
    @SerializedName("template")
    var template: Int? = null,
    @SerializedName("x")
    var x: Float = 0f,
    @SerializedName("y")
    var y: Float = 0f,
    @SerializedName("font_size")
    var font_size: Float = 14f,
    @SerializedName("font_color")
    var font_color: String = "#000000",
    @SerializedName("display_in_printed_card")
    var show: Boolean = true,
    @SerializedName("comment")
    var comment: String? = null
): Parcelable {

    // Converts the loosely typed media value into a Media by a JSON round trip.
    @JvmName("toMedia")
    fun getMedia(): Media? {
        // Null media returns null without parsing. Otherwise, media holds whatever Gson parsed
        // into Any, usually a map, so it is written back to JSON and read again as Media.
        return media?.let {
            val gson = Gson()
            val media = gson.toJson(it) // Get the json string.
            val type: Type = object : TypeToken<Media>() {}.getType()
            val myObject: Media? = gson.fromJson(media, type)
            return myObject
        }
    }
}
