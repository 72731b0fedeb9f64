/*
 * Holds a contact card that Gson fills from snake_case JSON keys, and carries it through an
 * Android Parcel. writeToParcel and the Parcel constructor must stay in lockstep. Both walk the
 * fields in declaration order. The nullable user is encoded as a presence flag, and the belongTo
 * list as a count followed by its ids.
 */
package net.zalrenor.app.domain.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import net.zalrenor.app.domain.models.enums.CardType

data class SavedContact(
    val id: Int = 0,
    @SerializedName("user")
    val user: Int? = null,
    @SerializedName("user_name")
    val name: String = "",
    @SerializedName("avatar")
    val avatar: String? = "",
    @SerializedName("company_name")
    val company: String? = "",
    @SerializedName("job_title")
    val jobTitle: String? = "",
    @SerializedName("address")
    val address: String? = "",
    @SerializedName("mobile")
    val mobile: String? = "",
    @SerializedName("email")
    val email: String? = "",
    @SerializedName("card_type")
    var type: String = CardType.BUSINESS.type,
    @SerializedName("selected")
    var selected: Boolean = false,
    @SerializedName("belong_to_cards")
    var belongTo: List<Int> = emptyList()
) : Parcelable {

    /**
     * Builds an avatar URL from name only when avatar is null, and an empty string is returned
     * unchanged. For example, a null avatar with the name Ann gives a URL ending in name=Ann.
     */
    val theAvatar: String
        get() =
            this.avatar ?: StringBuilder("https://ui-avatars.com/api/?name=").append(name).toString()

    /**
     * An absent user takes one int (0), and a present user takes two ints (1, then the value). A
     * null name or type string throws here.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()!!,
        parcel.readInt() != 0,
        mutableListOf<Int>().apply {
            // Reads the count first and then that many ids, so a count of 0 gives an empty list.
            repeat(parcel.readInt()) {
                add(parcel.readInt())
            }
        })

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)

        parcel.writeInt(if (user == null) 0 else 1)
        user?.let { parcel.writeInt(it) }

        parcel.writeString(name)
        parcel.writeString(avatar)
        parcel.writeString(company)
        parcel.writeString(jobTitle)
        parcel.writeString(address)
        parcel.writeString(mobile)
        parcel.writeString(email)
        parcel.writeString(type)
        parcel.writeInt(if (selected) 1 else 0)
        parcel.writeInt(belongTo.size)
        for (i in belongTo) {
            parcel.writeInt(i)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SavedContact> {
        override fun createFromParcel(parcel: Parcel): SavedContact {
            return SavedContact(parcel)
        }

        override fun newArray(size: Int): Array<SavedContact?> {
            return arrayOfNulls(size)
        }
    }
}
