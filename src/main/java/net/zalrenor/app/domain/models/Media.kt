/*
 * Carries an uploaded image or video's address, thumbnail and size, and flattens itself into a
 * Parcel so it can travel between components. writeToParcel and CREATOR.createFromParcel must keep
 * the same field order: id, url, a 0 or 1 thumbnail flag followed by the thumbnail's own fields
 * when it is 1, then height and width.
 */
package net.zalrenor.app.domain.models

import android.os.Parcel
import android.os.Parcelable

/**
 * An uploaded image or video. Height and width default to 1, as in MediaSchema, so a ratio stays
 * finite.
 */
data class Media(
    var id: Int = 0,
    var url: String? = null,
    var thumbnail: MediaThumbnail? = null,
    var height: Int = 1,
    var width: Int = 1
) : Parcelable {

    /** Whether this is a video rather than an image, told by the file extension its URL ends with. */
    fun isVideo(): Boolean =
        url?.substringBefore('?')?.substringAfterLast('.', "")?.lowercase() in VIDEO_EXTENSIONS

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(url)
        // The flag lets a null thumbnail survive the round trip, since createFromParcel reads
        // thumbnail fields only after a nonzero flag.
        when (thumbnail) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                thumbnail!!.writeToParcel(parcel, 0)
            }
        }
        parcel.writeInt(height)
        parcel.writeInt(width)
    }

    companion object {
        /**
         * Matched after lowercasing, so "clip.MP4?x=1" gives "mp4" and counts as video; a URL with
         * no dot left once the query is cut gives "" and does not.
         */
        private val VIDEO_EXTENSIONS = setOf("mp4", "m4v", "3gp", "3g2", "webm", "mkv", "mov", "avi", "ts")

        @JvmField
        val CREATOR = object : Parcelable.Creator<Media> {
            override fun createFromParcel(parcel: Parcel): Media {
                return Media(
                    id = parcel.readInt(),
                    url = parcel.readString(),
                    thumbnail = if (parcel.readInt() != 0) {
                        MediaThumbnail.CREATOR.createFromParcel(parcel)
                    } else null,
                    height = parcel.readInt(),
                    width = parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<Media?> = arrayOfNulls(size)
        }
    }
}
