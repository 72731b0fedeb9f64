/*
 * Gson body carrying a tier number and a mobile string under the keys "tier" and "mobile".
 */
package net.zalrenor.app.data.models.post

import com.google.gson.annotations.SerializedName

data class SendCardViaSmsRequest(
        @SerializedName("tier")
        var tier: Int = 0,

        @SerializedName("mobile")
        var mobile: String = ""
)
