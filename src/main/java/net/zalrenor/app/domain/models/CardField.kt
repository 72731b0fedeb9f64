/*
 * Describes one field of a card, mapped from JSON through Gson names and passed between Android
 * components as a Parcelable. Besides its value, a field carries a type, edit and mandatory flags,
 * a template id, and where and how it is drawn on a printed card. Media is kept untyped, and
 * getMedia turns it into a Media only on demand by writing it back to JSON and reading it as that
 * class.
 */
package net.zalrenor.app.domain.models

import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue
import java.lang.reflect.Type

/**
 * In the mask constructor a null type or font_color also falls back to its default even with its
 * bit clear; for example, mask 0x801 gives id null and font_color "#000000" whatever was passed.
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

    /**
     * The form the Java callers (the preview binding) use for Kotlin's default arguments: bit i of
     * mask set means parameter i takes its default; marker is unused.
     */
    constructor(id: Int?, label: String?, value: String?, media: Any?, type: String?, editable: Boolean,
                mandatory: Boolean, template: Int?, x: Float, y: Float, font_size: Float, font_color: String?,
                show: Boolean, comment: String?, mask: Int, @Suppress("UNUSED_PARAMETER") marker: Any?) : this(
        if (mask and 0x1 != 0) null else id,
        if (mask and 0x2 != 0) null else label,
        if (mask and 0x4 != 0) "" else value,
        if (mask and 0x8 != 0) null else media,
        if (mask and 0x10 != 0 || type == null) "" else type,
        if (mask and 0x20 != 0) true else editable,
        if (mask and 0x40 != 0) false else mandatory,
        if (mask and 0x80 != 0) null else template,
        if (mask and 0x100 != 0) 0f else x,
        if (mask and 0x200 != 0) 0f else y,
        if (mask and 0x400 != 0) 14f else font_size,
        if (mask and 0x800 != 0 || font_color == null) "#000000" else font_color,
        if (mask and 0x1000 != 0) true else show,
        if (mask and 0x2000 != 0) null else comment
    )

    // Converts the loosely typed media value into a Media by a JSON round trip.
    @JvmName("toMedia")
    fun getMedia(): Media? {
        // Null media yields null without touching Gson; the return inside let exits getMedia
        // directly.
        return media?.let {
            val gson = Gson()
            // Whatever runtime shape media has, such as a map Gson built, is serialized back to
            // JSON text.
            val media = gson.toJson(it) // Get the json string.
            val type: Type = object : TypeToken<Media>() {}.getType()
            // Gson skips JSON keys with no matching Media field and throws on type mismatches.
            val myObject: Media? = gson.fromJson(media, type)
            return myObject
        }
    }
}
