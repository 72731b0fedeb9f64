/*
 * Holds a stored card's id, owner id and data string, and writes them into an Android Parcel so
 * the card can be passed between components.
 */
package net.zalrenor.app.domain.models

import android.os.Parcel
import android.os.Parcelable

data class SavedCard(
    val id: Int = 0,
    val userId: Int = 0,
    val data: String = ""
) : Parcelable {
    /**
     * Reads id, userId and data in the same order writeToParcel writes them, and a null data
     * string throws.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(userId)
        parcel.writeString(data)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SavedCard> {
        override fun createFromParcel(parcel: Parcel): SavedCard {
            return SavedCard(parcel)
        }

        override fun newArray(size: Int): Array<SavedCard?> {
            return arrayOfNulls(size)
        }
    }
}
