/*
 * Body for emailing a card: email is sent under the key user_email, and tier defaults to zero.
 */
package net.zalrenor.app.data.models.post

import com.google.gson.annotations.SerializedName

data class SendCardViaEmailRequest(
    @SerializedName("tier") var tier: Int = 0,
    @SerializedName("user_email") var email: String = "",
)
