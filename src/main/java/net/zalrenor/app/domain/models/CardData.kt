/*
 * CardData holds a card's editable values as mutable properties, turns them into a new Card, and
 * moves itself between Android components through a Parcel. toNewCard copies the values into
 * CardField entries in a fixed label order, adds one media field per printed-side scan, and copies
 * the first three tier lists. writeToParcel and CREATOR.createFromParcel share one positional
 * layout: every field is written and read in the same order, and each nullable non-string value is
 * preceded by an int flag. equals, hashCode and toString are written by hand, so a new property
 * must be added to all five methods and kept at the same position in both parcel methods.
 */
package net.zalrenor.app.domain.models

import android.os.Parcel
import android.os.Parcelable
import net.zalrenor.app.domain.models.enums.CardShareAbility
import net.zalrenor.app.domain.models.enums.CardType
import net.zalrenor.app.domain.models.enums.CardVisibility
import net.zalrenor.app.domain.models.enums.FieldType

/**
 * Every property has a default, so CardData() is an empty form. countryCode is the only non-null
 * string and defaults to "1", which toNewCard uses as the dialling prefix. allPrintedSide defaults
 * to an empty list rather than null.
 */
data class CardData(

        var id: Int? = null,
        var name: String? = null,
        var avatar: Media? = null,
        var background: Media? = null,
        var backgroundColor: String? = null,
        var email: String? = null,
        var countryCode: String = "1",
        var mobile: String? = null,
        var address: String? = null,
        var tag1: String? = null,
        var tag2: String? = null,
        var tag3: String? = null,
        var facebook: String? = null,
        var twitter: String? = null,
        var instagram: String? = null,
        var linkedin: String? = null,
        var others: String? = null,
        var aboutMe: String? = null,
        var media1: Media? = null,
        var media2: Media? = null,
        var media3: Media? = null,
        var tierData: List<List<String>>? = null,

        var companyName: String? = null,
        var jobTitle: String? = null,
        var website: String? = null,
        var did: String? = null,
        var mainPrintedSide: Media? = null,
        var allPrintedSide: List<Media> = listOf(),

        var visibility: CardVisibility? = null,
        var shareability: CardShareAbility? = null,

        var media1Text: String? = null,
        var media2Text: String? = null,
        var media3Text: String? = null

) : Parcelable {

  /**
   * Returns a Card with id 0 and the given type. Its fields list holds only the labelled entries
   * that carry media or a non-empty value, in the order of the label array below, followed by the
   * scans. The tiers are set only when tierData is non-null. Neither this object nor its lists are
   * changed.
   */
  fun toNewCard(type: CardType): Card {
    // The form's values, read here: inside Card().apply below, Card's own properties of the same
    // names (name, companyName, email, ...) would be found first.
    val name = this.name
    val companyName = this.companyName
    val jobTitle = this.jobTitle
    val email = this.email
    val did = this.did
    val mobile = this.mobile
    val address = this.address
    val linkedin = this.linkedin
    return Card().apply {
      this.id = 0
      this.type = type

      // Map fields
      this.fields = mutableListOf()
      // The position of a label in this array sets its position in Card.fields, so reordering the
      // labels reorders the card's fields.
      for (f in arrayOf(
              "avatar",
              "company name",
              "name",
              "job title",
              "work email",
              "did",
              "work mobile",
              "company address",
              "company website",
              "social linkedin"
      )
      ) {
        // A new CardField is made for each label, so fields that are skipped leave nothing behind
        // in the list.
        val _f = CardField().apply {
          this.label = f
        }
        // There is no else branch. A label added to the array without a matching case keeps null
        // value and media, so the filter below drops it.
        when (f) {
          "avatar"          -> {
            _f.media = avatar
            _f.type = FieldType.MEDIA.type
          }
          "company name"    -> {
            _f.value = companyName
            _f.type = FieldType.NAME.type
          }
          "name"            -> {
            _f.value = name
            _f.type = FieldType.NAME.type
          }
          "job title"       -> {
            _f.value = jobTitle
            _f.type = FieldType.CONTENT.type
          }
          "work email"      -> {
            _f.value = email
            _f.type = FieldType.EMAIL.type
          }
          "did"             -> {
            // did is stored with the same field type as the mobile number and differs only by its
            // label.
            _f.value = did
            _f.type = FieldType.MOBILE.type
          }
          "work mobile"     -> {
            // A null mobile leaves the value null, so the filter drops the whole work mobile
            // field. An empty mobile still becomes "+1-" because only null is checked here.
            if (mobile != null) {
              // With countryCode "44" and mobile "7700900123", the value is "+44-7700900123".
              _f.value = "+$countryCode-$mobile"
            }
            _f.type = FieldType.MOBILE.type
          }
          "company address" -> {
            _f.value = address
            _f.type = FieldType.ADDRESS.type
          }
          "company website" -> {
            _f.value = website
            _f.type = FieldType.URL.type
          }
          "social linkedin" -> {
            _f.value = linkedin
            _f.type = FieldType.URL.type
          }
        }
        // Only keep fields that carry media or a non-empty value
        if (_f.media != null || _f.value?.isNotEmpty() == true) {
          this.fields?.add(_f)
        }
      }

      // Map printed side
      allPrintedSide.forEachIndexed { index, media ->
        val _f = CardField().apply {
          // The labels count from 1: the first element of allPrintedSide becomes "scan 1" and the
          // third becomes "scan 3".
          this.label = "scan ${index + 1}"
          this.media = media
          this.type = FieldType.MEDIA.type
        }
        // This loop never sets a value, so the test depends on media alone.
        if (_f.media != null || _f.value?.isNotEmpty() == true) {
          this.fields?.add(_f)
        }
      }

      // Map tiers
      tierData?.let {
        // Indices 0, 1 and 2 map to tier1, tier2 and tier3. A non-null tierData must therefore
        // hold at least three inner lists, or this index read throws. Entries after the third are
        // ignored.
        it[0]?.let { this.tier1 = it }
        it[1]?.let { this.tier2 = it }
        it[2]?.let { this.tier3 = it }
      }
    }
  }

  /**
   * A result of 0 reports that the flattened form contains no file descriptors.
   */
  override fun describeContents(): Int {
    return 0
  }

  /**
   * Prints every property in declaration order. Media and list values use their own toString.
   */
  override fun toString(): String {
    return "CardData(id=$id, name=$name, avatar=$avatar, background=$background, backgroundColor=$backgroundColor, email=$email, countryCode=$countryCode, mobile=$mobile, address=$address, tag1=$tag1, tag2=$tag2, tag3=$tag3, facebook=$facebook, twitter=$twitter, instagram=$instagram, linkedin=$linkedin, others=$others, aboutMe=$aboutMe, media1=$media1, media2=$media2, media3=$media3, tierData=$tierData, companyName=$companyName, jobTitle=$jobTitle, website=$website, did=$did, mainPrintedSide=$mainPrintedSide, allPrintedSide=$allPrintedSide, visibility=$visibility, shareability=$shareability, media1Text=$media1Text, media2Text=$media2Text, media3Text=$media3Text)"
  }

  /**
   * The write order here is the read order in createFromParcel. A nullable object is written as 0
   * alone, or as 1 followed by its data. Strings are written directly because writeString accepts
   * null.
   */
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    when (id) {
      null -> {
        parcel.writeInt(0)
      }
      else -> {
        parcel.writeInt(1)
        // The !! is needed because id is a mutable var, so Kotlin does not smart-cast it after the
        // when check.
        parcel.writeInt(id!!)
      }
    }
    parcel.writeString(name)
    when (avatar) {
      null -> {
        parcel.writeInt(0)
      }
      else -> {
        parcel.writeInt(1)
        // Each Media is flattened by its own writeToParcel with flags 0 and rebuilt by
        // Media.CREATOR, so the two must agree on their layout.
        avatar!!.writeToParcel(parcel, 0)
      }
    }
    when (background) {
      null -> {
        parcel.writeInt(0)
      }
      else -> {
        parcel.writeInt(1)
        background!!.writeToParcel(parcel, 0)
      }
    }
    parcel.writeString(backgroundColor)
    parcel.writeString(email)
    parcel.writeString(countryCode)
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
    when (media1) {
      null -> {
        parcel.writeInt(0)
      }
      else -> {
        parcel.writeInt(1)
        media1!!.writeToParcel(parcel, 0)
      }
    }
    when (media2) {
      null -> {
        parcel.writeInt(0)
      }
      else -> {
        parcel.writeInt(1)
        media2!!.writeToParcel(parcel, 0)
      }
    }
    when (media3) {
      null -> {
        parcel.writeInt(0)
      }
      else -> {
        parcel.writeInt(1)
        media3!!.writeToParcel(parcel, 0)
      }
    }
    when (tierData) {
      null -> {
        parcel.writeInt(0)
      }
      else -> {
        parcel.writeInt(1)
        // tierData is written as the flag, then the outer count, then each inner list. For
        // example, [["a"], ["b", "c"]] becomes 1, 2, ["a"], ["b", "c"].
        parcel.writeInt(tierData!!.size)
        tierData!!.forEach { parcel.writeStringList(it) }
      }
    }
    parcel.writeString(companyName)
    parcel.writeString(jobTitle)
    parcel.writeString(website)
    parcel.writeString(did)
    when (mainPrintedSide) {
      null -> {
        parcel.writeInt(0)
      }
      else -> {
        parcel.writeInt(1)
        mainPrintedSide!!.writeToParcel(parcel, 0)
      }
    }
    // allPrintedSide cannot be null, so it has no flag: only its size and then each element. An
    // empty list writes just 0.
    parcel.writeInt(allPrintedSide.size)
    allPrintedSide.forEach { it.writeToParcel(parcel, 0) }
    when (visibility) {
      null -> {
        parcel.writeInt(0)
      }
      else -> {
        parcel.writeInt(1)
        // Enums are stored by constant name. Renaming a constant makes valueOf throw
        // IllegalArgumentException when it reads data written under the old name.
        parcel.writeString(visibility!!.name)
      }
    }
    when (shareability) {
      null -> {
        parcel.writeInt(0)
      }
      else -> {
        parcel.writeInt(1)
        parcel.writeString(shareability!!.name)
      }
    }
    parcel.writeString(media1Text)
    parcel.writeString(media2Text)
    parcel.writeString(media3Text)
  }

  companion object {

    const val CARD_ID = "CARD_ID"
    @JvmField
    val CREATOR = object : Parcelable.Creator<CardData> {
      override fun createFromParcel(parcel: Parcel): CardData {
        // Kotlin evaluates named arguments in the order they appear at the call site, so this
        // argument list must follow the write order exactly. countryCode is read with !! because
        // writeToParcel always writes it as a non-null string.
        return CardData(
                id = if (parcel.readInt() != 0) {
                  parcel.readInt()
                } else null,
                name = parcel.readString(),
                avatar = if (parcel.readInt() != 0) {
                  Media.CREATOR.createFromParcel(parcel)
                } else null,
                background = if (parcel.readInt() != 0) {
                  Media.CREATOR.createFromParcel(parcel)
                } else null,
                backgroundColor = parcel.readString(),
                email = parcel.readString(),
                countryCode = parcel.readString()!!,
                mobile = parcel.readString(),
                address = parcel.readString(),
                tag1 = parcel.readString(),
                tag2 = parcel.readString(),
                tag3 = parcel.readString(),
                facebook = parcel.readString(),
                twitter = parcel.readString(),
                instagram = parcel.readString(),
                linkedin = parcel.readString(),
                others = parcel.readString(),
                aboutMe = parcel.readString(),
                media1 = if (parcel.readInt() != 0) {
                  Media.CREATOR.createFromParcel(parcel)
                } else null,
                media2 = if (parcel.readInt() != 0) {
                  Media.CREATOR.createFromParcel(parcel)
                } else null,
                media3 = if (parcel.readInt() != 0) {
                  Media.CREATOR.createFromParcel(parcel)
                } else null,
                tierData = if (parcel.readInt() != 0) {
                  (0 until parcel.readInt()).map { parcel.createStringArrayList()!! }
                } else null,
                companyName = parcel.readString(),
                jobTitle = parcel.readString(),
                website = parcel.readString(),
                did = parcel.readString(),
                mainPrintedSide = if (parcel.readInt() != 0) {
                  Media.CREATOR.createFromParcel(parcel)
                } else null,
                allPrintedSide = (0 until parcel.readInt()).map { Media.CREATOR.createFromParcel(parcel)!! },
                visibility = if (parcel.readInt() != 0) {
                  // The constant name written by writeToParcel is turned back into the enum. A
                  // flag of 0 leaves the value null without reading a string.
                  CardVisibility.valueOf(parcel.readString()!!)
                } else null,
                shareability = if (parcel.readInt() != 0) {
                  CardShareAbility.valueOf(parcel.readString()!!)
                } else null,
                media1Text = parcel.readString(),
                media2Text = parcel.readString(),
                media3Text = parcel.readString()
        )
      }

      // Android uses this to allocate arrays of CardData, and every slot starts as null.
      override fun newArray(size: Int): Array<CardData?> {
        return arrayOfNulls(size)
      }
    }
  }

  /**
   * Two instances are equal only if every property matches. Nullable properties compare equal when
   * both are null, and lists compare element by element through their own equals.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is CardData) return false

    if (id != other.id) return false
    if (name != other.name) return false
    if (avatar != other.avatar) return false
    if (background != other.background) return false
    if (backgroundColor != other.backgroundColor) return false
    if (email != other.email) return false
    if (countryCode != other.countryCode) return false
    if (mobile != other.mobile) return false
    if (address != other.address) return false
    if (tag1 != other.tag1) return false
    if (tag2 != other.tag2) return false
    if (tag3 != other.tag3) return false
    if (facebook != other.facebook) return false
    if (twitter != other.twitter) return false
    if (instagram != other.instagram) return false
    if (linkedin != other.linkedin) return false
    if (others != other.others) return false
    if (aboutMe != other.aboutMe) return false
    if (media1 != other.media1) return false
    if (media2 != other.media2) return false
    if (media3 != other.media3) return false
    // Nested lists are compared structurally, so two separately built tierData lists with the same
    // strings in the same order are equal.
    if (tierData != other.tierData) return false
    if (companyName != other.companyName) return false
    if (jobTitle != other.jobTitle) return false
    if (website != other.website) return false
    if (did != other.did) return false
    if (mainPrintedSide != other.mainPrintedSide) return false
    if (allPrintedSide != other.allPrintedSide) return false
    if (visibility != other.visibility) return false
    if (shareability != other.shareability) return false
    if (media1Text != other.media1Text) return false
    if (media2Text != other.media2Text) return false
    if (media3Text != other.media3Text) return false

    return true
  }

  /**
   * Folds each property's hash into the total, multiplying by 31 at every step and using 0 for
   * null. It covers the same properties as equals, so equal instances hash equally. When id is
   * null the running total starts at 0.
   */
  override fun hashCode(): Int {
    var result = id?.hashCode() ?: 0
    result = 31 * result + (name?.hashCode() ?: 0)
    result = 31 * result + (avatar?.hashCode() ?: 0)
    result = 31 * result + (background?.hashCode() ?: 0)
    result = 31 * result + (backgroundColor?.hashCode() ?: 0)
    result = 31 * result + (email?.hashCode() ?: 0)
    result = 31 * result + countryCode.hashCode()
    result = 31 * result + (mobile?.hashCode() ?: 0)
    result = 31 * result + (address?.hashCode() ?: 0)
    result = 31 * result + (tag1?.hashCode() ?: 0)
    result = 31 * result + (tag2?.hashCode() ?: 0)
    result = 31 * result + (tag3?.hashCode() ?: 0)
    result = 31 * result + (facebook?.hashCode() ?: 0)
    result = 31 * result + (twitter?.hashCode() ?: 0)
    result = 31 * result + (instagram?.hashCode() ?: 0)
    result = 31 * result + (linkedin?.hashCode() ?: 0)
    result = 31 * result + (others?.hashCode() ?: 0)
    result = 31 * result + (aboutMe?.hashCode() ?: 0)
    result = 31 * result + (media1?.hashCode() ?: 0)
    result = 31 * result + (media2?.hashCode() ?: 0)
    result = 31 * result + (media3?.hashCode() ?: 0)
    result = 31 * result + (tierData?.hashCode() ?: 0)
    result = 31 * result + (companyName?.hashCode() ?: 0)
    result = 31 * result + (jobTitle?.hashCode() ?: 0)
    result = 31 * result + (website?.hashCode() ?: 0)
    result = 31 * result + (did?.hashCode() ?: 0)
    result = 31 * result + (mainPrintedSide?.hashCode() ?: 0)
    // allPrintedSide is never null, so its hash is taken directly and an empty list still adds its
    // own list hash.
    result = 31 * result + allPrintedSide.hashCode()
    result = 31 * result + (visibility?.hashCode() ?: 0)
    result = 31 * result + (shareability?.hashCode() ?: 0)
    result = 31 * result + (media1Text?.hashCode() ?: 0)
    result = 31 * result + (media2Text?.hashCode() ?: 0)
    result = 31 * result + (media3Text?.hashCode() ?: 0)
    return result
  }
}
