/*
 * Gson model pairing an account status with a login method; when keys are missing it stays
 * unverified with password login.
 */
package net.zalrenor.app.data.models.post

import com.google.gson.annotations.SerializedName
import net.zalrenor.app.domain.models.enums.AccountStatus
import net.zalrenor.app.domain.models.enums.LoginMethod

data class AccountStatusData (
    @SerializedName("status")
    var status: AccountStatus = AccountStatus.UNVERIFIED,

    @SerializedName("platform")
    var platform: LoginMethod = LoginMethod.PASSWORD
)
