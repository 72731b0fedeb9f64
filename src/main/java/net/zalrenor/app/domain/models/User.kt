/*
 * Models a user account and profile that Gson fills from JSON through the SerializedName keys and
 * that Android can pass between components as a Parcelable. The private Parcel constructor
 * rebuilds a User by reading values in exactly the order writeToParcel writes them, and the
 * CREATOR companion links the two for the platform. Each nullable Media field travels as an int
 * flag, 1 for present and 0 for null, followed by that Media's own data only when the flag is 1.
 */
package net.zalrenor.app.domain.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import net.zalrenor.app.domain.models.enums.AccountStatus

/**
 * Every constructor parameter has a default, so Kotlin also generates a no-argument constructor;
 * when Gson uses it, JSON keys that are absent keep these defaults, for example status stays
 * UNVERIFIED and balances stay 0.
 */
data class User(
    @SerializedName("id")
    var id: Int = 0,
    @SerializedName("did")
    var did: String? = null,
    @SerializedName("email")
    var email: String = "",
    @SerializedName("first_name")
    var firstName: String = "",
    @SerializedName("last_name")
    var lastName: String = "",
    @SerializedName("name")
    var name: String = "",
    @SerializedName("avatar")
    var avatar: Media? = null,
    @SerializedName("status")
    var status: AccountStatus = AccountStatus.UNVERIFIED,
    @SerializedName("background")
    var background: Media? = null,
    @SerializedName("background_color")
    var backgroundColor: String? = null,
    @SerializedName("date_of_birth")
    var dob: Long = 0L,
    @SerializedName("gender")
    var gender: String? = "O",
    @SerializedName("mobile")
    var mobile: String? = "",
    @SerializedName("address")
    var address: String? = "",
    @SerializedName("tag_1")
    var tag1: String? = null,
    @SerializedName("tag_2")
    var tag2: String? = null,
    @SerializedName("tag_3")
    var tag3: String? = null,
    @SerializedName("social_facebook")
    var facebook: String? = null,
    @SerializedName("social_twitter")
    var twitter: String? = null,
    @SerializedName("social_instagram")
    var instagram: String? = null,
    @SerializedName("social_linkedin")
    var linkedin: String? = null,
    @SerializedName("social_others")
    var others: String? = null,
    @SerializedName("about_me")
    var aboutMe: String? = null,
    @SerializedName("content_1")
    var content1: Media? = null,
    @SerializedName("content_2")
    var content2: Media? = null,
    @SerializedName("content_3")
    var content3: Media? = null,
    @SerializedName("last_login")
    var lastLogin: Long = 0L,
    @SerializedName("location_longitude")
    var lng: Double = 0.0,
    @SerializedName("location_latitude")
    var lat: Double = 0.0,
    @SerializedName("balance_personal_credit")
    var personalBalance: Int = 0,
    @SerializedName("balance_business_credit")
    var businessBalance: Int = 0,
    @SerializedName("token")
    var token: String = ""
): Parcelable {
    // Reads must stay in step with writeToParcel, since a Parcel holds no field names. The !!
    // reads match fields that are written from non-null properties, so they fail only if the read
    // order drifts. For a Media slot, a flag of 0 makes takeIf return null and skips
    // Media.CREATOR; for example, a null avatar leaves the next read as the status name.
    private constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt().takeIf { it != 0 }?.let { Media.CREATOR.createFromParcel(parcel) },
        AccountStatus.valueOf(parcel.readString()!!),
        parcel.readInt().takeIf { it != 0 }?.let { Media.CREATOR.createFromParcel(parcel) },
        parcel.readString(),
        parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let { Media.CREATOR.createFromParcel(parcel) },
        parcel.readInt().takeIf { it != 0 }?.let { Media.CREATOR.createFromParcel(parcel) },
        parcel.readInt().takeIf { it != 0 }?.let { Media.CREATOR.createFromParcel(parcel) },
        parcel.readLong(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!
    ) {
    }

    // Adding or moving a field means changing this method and the Parcel constructor at the same
    // position, or every later value is read into the wrong parameter.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(did)
        parcel.writeString(email)
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(name)
        // Optional media is written as a presence flag followed by its own fields
        val avatar = this.avatar
        if (avatar != null) {
            parcel.writeInt(1)
            // Media writes its own fields right after the flag, and the constructor hands the same
            // Parcel straight to Media.CREATOR to read them back.
            avatar.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        // The status is stored by enum name, and AccountStatus.valueOf on the reading side throws
        // if that name matches no constant.
        parcel.writeString(status.name)
        val background = this.background
        if (background != null) {
            parcel.writeInt(1)
            background.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(backgroundColor)
        parcel.writeLong(dob)
        parcel.writeString(gender)
        parcel.writeString(mobile)
        parcel.writeString(address)
        parcel.writeString(tag1)
        parcel.writeString(tag2)
        parcel.writeString(tag3)
        parcel.writeString(facebook)
        parcel.writeString(twitter)
        parcel.writeString(instagram)
        parcel.writeString(linkedin)
        parcel.writeString(others)
        parcel.writeString(aboutMe)
        // Each of the three content slots has its own presence flag, so any mix of null and
        // present slots round-trips.
        val content1 = this.content1
        if (content1 != null) {
            parcel.writeInt(1)
            content1.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        val content2 = this.content2
        if (content2 != null) {
            parcel.writeInt(1)
            content2.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        val content3 = this.content3
        if (content3 != null) {
            parcel.writeInt(1)
            content3.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeLong(lastLogin)
        // Longitude is written before latitude, matching the two readDouble calls in the
        // constructor.
        parcel.writeDouble(lng)
        parcel.writeDouble(lat)
        parcel.writeInt(personalBalance)
        parcel.writeInt(businessBalance)
        // The token is the last value, and the constructor reads it with !!, which holds because
        // token is a non-null String.
        parcel.writeString(token)
    }

    // Returning 0 declares that the parcel carries no special objects such as file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // Naming the companion CREATOR exposes the static CREATOR field that Android looks up to
    // unparcel this class.
    companion object CREATOR : Parcelable.Creator<User> {
        override fun createFromParcel(parcel: Parcel): User {
            return User(parcel)
        }

        /**
         * The array slots start out null for the platform to fill.
         */
        override fun newArray(size: Int): Array<User?> {
            return arrayOfNulls(size)
        }
    }
}
