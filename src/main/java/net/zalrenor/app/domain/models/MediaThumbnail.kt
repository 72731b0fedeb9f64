/*
 * Holds a thumbnail's address and parcels it as a single string; Media writes and reads it in
 * place inside its own parcel, so both sides must stay one string.
 */
package net.zalrenor.app.domain.models

import android.os.Parcel
import android.os.Parcelable

data class MediaThumbnail(
    var url: String? = null
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MediaThumbnail> {
            override fun createFromParcel(parcel: Parcel) = MediaThumbnail(parcel.readString())

            override fun newArray(size: Int): Array<MediaThumbnail?> = arrayOfNulls(size)
        }
    }
}
