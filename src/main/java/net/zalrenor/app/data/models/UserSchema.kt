/*
 * Gson maps a user's JSON record onto this class through the SerializedName keys, covering
 * identity, profile text, media, social links, location, login time and personal and business
 * credit balances. Because every constructor parameter has a default, Kotlin also generates a
 * no-argument constructor, so Gson can fill an object where keys absent from the JSON keep these
 * defaults.
 */
package net.zalrenor.app.data.models

import com.google.gson.annotations.SerializedName
import net.zalrenor.app.domain.models.enums.AccountStatus

/**
 * Without those keys, status starts as UNVERIFIED, gender as "O", mobile and address as empty
 * strings, and dob, lastLogin, lat and lng as zero. Every property is a var, and the generated
 * equals, hashCode and copy cover all fields, token included.
 */
data class UserSchema(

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
    var avatar: MediaSchema? = null,
    @SerializedName("status")
    var status: AccountStatus = AccountStatus.UNVERIFIED,
    @SerializedName("background")
    var background: MediaSchema? = null,
    @SerializedName("background_color")
    var backgroundColor: String? = null,

    @SerializedName("date_of_birth")
    var dob: Long = 0,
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
    var content1: MediaSchema? = null,
    @SerializedName("content_2")
    var content2: MediaSchema? = null,
    @SerializedName("content_3")
    var content3: MediaSchema? = null,
    @SerializedName("last_login")
    var lastLogin: Long = 0,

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
)
