/*
 * Consumes a Play Billing purchase by its token after a half-second pause, so the item can be
 * bought again; the result is only logged, and the function returns before the consume completes.
 */
package app.balance.purchasestore

import android.util.Log
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.Purchase
import kotlinx.coroutines.delay

suspend fun PaymentHelper.consumePurchase(purchase: Purchase) {
    Log.e("xxx", "consume purchase now")

    val consumeParams = ConsumeParams.newBuilder()
        .setPurchaseToken(purchase.purchaseToken)
        .build()
    delay(500)
    billingClient.consumeAsync(consumeParams) { billingResult, _ ->
        Log.e("xxx", "consumeItem::: ${billingResult.responseCode} - ${billingResult.debugMessage}")
    }
}
