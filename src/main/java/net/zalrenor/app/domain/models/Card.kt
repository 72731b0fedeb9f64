/*
 * Holds one card's data, read from JSON by Gson through the @SerializedName keys and passed
 * between Android components as a Parcelable. Most contact details live in the mutable fields list
 * as CardField entries keyed by a text label. Each getter looks one up through getFieldByLabel,
 * updateField edits an entry or appends one, and removeFields drops entries by label prefix.
 * writeToParcel and Creator.createFromParcel must write and read the same values in the same
 * order. Each nullable value is preceded by an int flag of 1 or 0.
 */
package net.zalrenor.app.domain.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import kotlinx.parcelize.parcelableCreator
import net.zalrenor.app.domain.models.enums.CardShareAbility
import net.zalrenor.app.domain.models.enums.CardType
import net.zalrenor.app.domain.models.enums.CardVisibility
import net.zalrenor.app.domain.models.enums.FieldType

data class Card(
        @SerializedName("id") var id: Int? = null,
        @SerializedName("name") var name: String = "",
        @SerializedName("card_type") var type: CardType = CardType.PERSONAL,
        @SerializedName("user") var userId: Int? = null,
        @SerializedName("properties") var fields: MutableList<CardField>? = null,
        @SerializedName(Card.TIER1_VIEW_KEYS) var tier1: List<String> = emptyList(),
        @SerializedName(Card.TIER2_VIEW_KEYS) var tier2: List<String> = emptyList(),
        @SerializedName(Card.TIER3_VIEW_KEYS) var tier3: List<String> = emptyList(),
        @SerializedName("visibility") var visibility: CardVisibility = CardVisibility.EVERYONE,
        @SerializedName("shareability") var shareAbility: CardShareAbility = CardShareAbility.EVERYONE,
        @SerializedName("balance_total_personal") var balanceTotalPersonal: Int = 0,
        @SerializedName("balance_total_company") var balanceTotalCompany: Int = 0,
        @SerializedName("balance_free_lock_until") var balanceFreeLockUntil: Int = 0,
        @SerializedName("selected") var selected: Boolean = false
) : Parcelable {

    /**
     * Matches by prefix, so "tag" removes "tag 1", "tag 2" and "tag 3". The matches are collected
     * first and then removed, so the list is not changed while it is being filtered. Entries with
     * a null label are kept, and a null fields list leaves nothing to do.
     */
    fun removeFields(label: String) {
        val toRemove = fields?.filter { it.label?.startsWith(label) == true } ?: listOf()
        fields?.removeAll(toRemove)
    }

    fun getName1(): String? {
        return getFieldByLabel(LABEL_NAME)?.value
    }

    /**
     * Returns the same value as getCompanyName, except that a missing field or a null value gives
     * "Personal" instead of null.
     */
    fun getCardName(): String {
        return getFieldByLabel(LABEL_COMPANY_NAME)?.value ?: "Personal"
    }

    fun getWorkEmail(): String? {
        return getFieldByLabel(LABEL_WORK_EMAIL)?.value
    }

    fun getWorkMobile(): String? {
        return getFieldByLabel(LABEL_WORK_MOBILE)?.value
    }

    fun getCompanyAddress(): String? {
        return getFieldByLabel(LABEL_COMPANY_ADDRESS)?.value
    }

    fun getAddress(): String? {
        return getFieldByLabel(LABEL_ADDRESS)?.value
    }

    fun getMobile(): String? {
        return getFieldByLabel(LABEL_MOBILE)?.value
    }
    fun getEmail(): String? {
        return getFieldByLabel(LABEL_EMAIL)?.value
    }
    /**
     * Tries the avatar media URL, then the printed card ("scan 1") media URL, and only then builds
     * a URL with the card name inserted as it is.
     */
    fun getTheAvatar(): String {
        return getFieldMedia(LABEL_AVATAR)?.url ?:
        getFieldMedia(LABEL_PRINTED_CARD)?.url ?:
        ("https://ui-avatars.com/api/?name=$name")
    }

    fun getLinkedin(): String? {
        return getFieldByLabel(LABEL_SOCIAL_LINKEDIN)?.value
    }

    fun getJobTitle(): String? {
        return getFieldByLabel(LABEL_JOB_TITLE)?.value
    }

    fun getCompanyName(): String? {
        return getFieldByLabel(LABEL_COMPANY_NAME)?.value
    }

    fun getCompanyWebsite(): String? {
        return getFieldByLabel(LABEL_COMPANY_WEBSITE)?.value
    }

    fun getDid(): String? {
        return getFieldByLabel(LABEL_DID)?.value
    }

    // Property forms of the getters above, for Kotlin callers (JVM names kept apart from the getters).
    val name1: String? @JvmName("name1") get() = getName1()
    val cardName: String @JvmName("cardName") get() = getCardName()
    val workEmail: String? @JvmName("workEmail") get() = getWorkEmail()
    val workMobile: String? @JvmName("workMobile") get() = getWorkMobile()
    val companyAddress: String? @JvmName("companyAddress") get() = getCompanyAddress()
    val address: String? @JvmName("address") get() = getAddress()
    val mobile: String? @JvmName("mobile") get() = getMobile()
    val email: String? @JvmName("email") get() = getEmail()
    val theAvatar: String @JvmName("theAvatar") get() = getTheAvatar()
    val linkedin: String? @JvmName("linkedin") get() = getLinkedin()
    val jobTitle: String? @JvmName("jobTitle") get() = getJobTitle()
    val companyName: String? @JvmName("companyName") get() = getCompanyName()
    val companyWebsite: String? @JvmName("companyWebsite") get() = getCompanyWebsite()
    val did: String? @JvmName("did") get() = getDid()

    /**
     * Comparison is exact and case-sensitive. If labels repeat, only the first match is ever
     * returned or updated. A null fields list gives null.
     */
    fun getFieldByLabel(label: String): CardField? {
        return fields?.firstOrNull { it.label == label }
    }

    // The stored media is untyped, so it is converted to Media through a JSON round trip.
    fun getFieldMedia(label: String): Media? {
        getFieldByLabel(label)?.let {
            it.media?.let {
                it?.let {
                    val gson = Gson()
                    // Serialises the stored object and parses the result as Media. Keys that Media
                    // lacks are ignored, and Media fields absent from the stored object stay
                    // unset.
                    return gson.fromJson(gson.toJson(it), object : TypeToken<Media>() {}.type)
                }
            }
        }
        return null
    }

    // Updates the field with the given label, or appends a new one if none exists.
    fun updateField(label: String, type: FieldType, value: String? = null, media: Media? = null) {
        val field = getFieldByLabel(label)
        field?.let {
            // Only non-null arguments overwrite, so passing null keeps the old value; an existing
            // field's type is never changed here.
            if (media != null) it.media = media
            if (value != null) it.value = value
            return
        }
        val newField = CardField()
        newField.label = label
        if (media != null) newField.media = media
        if (value != null) newField.value = value
        // Stores the type's own type value, not the enum constant.
        newField.type = type.type
        // The new field is appended only when a fields list already exists.
        fields?.add(newField)
    }

    /**
     * Every read below must match writeToParcel's order. Kotlin evaluates the named arguments in
     * the order they are written, so the reads run top to bottom.
     */
    class Creator : Parcelable.Creator<Card> {
        override fun createFromParcel(source: Parcel): Card {
            // Reads the presence flag first and reads the value only when the flag is non-zero.
            // For example, 1,7 gives id 7 and a lone 0 gives null.
            return Card(
                    id = if (source.readInt() != 0) source.readInt() else null,
                    name = source.readString()!!,
                    type = CardType.valueOf(source.readString()!!),
                    userId = if (source.readInt() != 0) source.readInt() else null,
                    fields = if (source.readInt() != 0) ArrayList<CardField>().apply {
                        // The count is followed by that many CardField entries, each read with the
                        // creator that parcelize generates, matching f.writeToParcel on the write
                        // side.
                        val n = source.readInt()
                        for (i in 0 until n)
                            this.add(parcelableCreator<CardField>().createFromParcel(source))
                    } else null,
                    tier1 = source.createStringArrayList()!!,
                    tier2 = source.createStringArrayList()!!,
                    tier3 = source.createStringArrayList()!!,
                    visibility = CardVisibility.valueOf(source.readString()!!),
                    shareAbility = CardShareAbility.valueOf(source.readString()!!),
                    balanceTotalPersonal = source.readInt(),
                    balanceTotalCompany = source.readInt(),
                    balanceFreeLockUntil = source.readInt(),
                    selected = source.readInt() != 0
            )
        }

        /**
         * Makes an array of the requested size with all slots null, as Parcelable.Creator
         * requires.
         */
        override fun newArray(size: Int): Array<Card?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        const val EXTRA_CARD: String = "extra_card"
        const val EXTRA_VISIBILITY: String = "EXTRA_VISIBILITY"
        const val EXTRA_SHARE_ABILITY: String = "EXTRA_SHARE_ABILITY"
        const val KEY_CARDS: String = "key_cards"
        const val KEY_CARD: String = "key_card"
        const val KEY_CARD_ID: String = "key_card_id"
        /**
         * These three are also the JSON keys of tier1 to tier3, so changing them changes what Gson
         * reads and writes.
         */
        const val TIER1_VIEW_KEYS: String = "tier_1_view_key"
        const val TIER2_VIEW_KEYS: String = "tier_2_view_key"
        const val TIER3_VIEW_KEYS: String = "tier_3_view_key"

        const val TIER_1_DATA: String = "tier_1_data"
        const val TIER_2_DATA: String = "tier_2_data"
        const val TIER_3_DATA: String = "tier_3_data"
        /**
         * The indexes run 0 to 2, pairing each tier with its TIER_n_DATA key.
         */
        const val TIER_1_DATA_INDEX: Int = 0
        const val TIER_2_DATA_INDEX: Int = 1
        const val TIER_3_DATA_INDEX: Int = 2
        const val LABEL_CARD_TEMPLATE = "blank card"
        const val LABEL_NAME = "name"
        const val LABEL_EMAIL = "email"
        const val LABEL_AVATAR = "avatar"
        /**
         * Used by getTheAvatar as the second image source.
         */
        const val LABEL_PRINTED_CARD = "scan 1"
        const val LABEL_COMPANY_LOGO = "company image"
        const val LABEL_BACKGROUND = "background"
        const val LABEL_ABOUT_ME = "about me"
        const val LABEL_MOBILE = "mobile"
        const val LABEL_ADDRESS = "address"
        const val LABEL_SOCIAL_OTHERS = "social others"
        const val LABEL_JOB_TITLE = "job title"
        const val LABEL_SOCIAL_FACEBOOK = "social facebook"
        const val LABEL_SOCIAL_TWITTER = "social twitter"
        const val LABEL_SOCIAL_INSTAGRAM = "social instagram"
        const val LABEL_SOCIAL_LINKEDIN = "social linkedin"
        const val LABEL_WORK_EMAIL = "work email"
        const val LABEL_WORK_MOBILE = "work mobile"
        const val LABEL_COMPANY_NAME = "company name"
        const val LABEL_COMPANY_ADDRESS = "company address"
        const val LABEL_COMPANY_MOBILE = "company mobile"
        const val LABEL_COMPANY_EMAIL = "company email"
        const val LABEL_COMPANY_WEBSITE = "company website"
        const val LABEL_DID = "did"
        const val LABEL_CONTENT_1 = "media 1"
        const val LABEL_CONTENT_2 = "media 2"
        const val LABEL_CONTENT_3 = "media 3"
        const val KEY_MEDIA_1 = "content_1"
        const val KEY_MEDIA_2 = "content_2"
        const val KEY_MEDIA_3 = "content_3"
        const val LABEL_FONT_COLOR = "font_color"

        const val LABEL_TAG_1 = "tag 1"
        const val LABEL_TAG_2 = "tag 2"
        const val LABEL_TAG_3 = "tag 3"

        @JvmField
        val CREATOR: Parcelable.Creator<Card> = Creator()
    }

    /**
     * The parcel carries no special objects, so no content flags are reported.
     */
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            // An id of 7 is written as 1 then 7, while a null id is written as a single 0.
            id?.let {
                writeInt(1)
                writeInt(it)
            } ?: run { writeInt(0) }

            // name is non-null, so it is read back with !! in createFromParcel.
            writeString(name)
            writeString(type.name)
            userId?.let {
                writeInt(1)
                writeInt(it!!)
            } ?: run { writeInt(0) }

            // Writes the flag, the size and then each entry. An empty list is written as 1,0 and
            // is read back as an empty list, not null.
            fields?.let {
                writeInt(1)
                writeInt(it.size)
                it.forEach { f ->
                    f.writeToParcel(this, 0)
                }
            } ?: run { writeInt(0) }
            // The tier lists are always non-null, so createStringArrayList returns a list on the
            // read side.
            writeStringList(tier1)
            writeStringList(tier2)
            writeStringList(tier3)
            // Written as names, to match valueOf in createFromParcel.
            writeString(visibility.name)
            writeString(shareAbility.name)
            writeInt(balanceTotalPersonal)
            writeInt(balanceTotalCompany)
            writeInt(balanceFreeLockUntil)
            // The boolean goes as 1 or 0, and any non-zero value reads back as true.
            writeInt(if(selected) 1 else 0)
        }
    }
}
