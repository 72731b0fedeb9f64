/*
 * Asks the billing client for details of nine fixed in-app credit SKUs and hands any returned list
 * to the helper's purchasesLiveData.
 */
package app.balance.purchasestore

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.querySkuDetails

import java.util.ArrayList

class QuerySkuDetailsCoroutine(private val purchaseHelper: PaymentHelper) {
    /**
     * Suspends until the query result arrives, so it must run inside a coroutine. The helper's
     * billingClient must already be set, which PaymentHelper's init block does.
     */
    suspend operator fun invoke() {
        val skuList = ArrayList(
            listOf(
                "sku_20_credits",
                "sku_25_credits",
                "sku_30_credits",
                "sku_20_credits_1",
                "sku_25_credits_1",
                "sku_30_credits_1",
                "sku_20_credits_2",
                "sku_25_credits_2",
                "sku_30_credits_2",
            )
        )
        val billingClient = purchaseHelper.billingClient

        val skuDetailsParams = SkuDetailsParams.newBuilder()
            .setSkusList(skuList)
            .setType(BillingClient.SkuType.INAPP)
            .build()

        val skuDetailsResult = billingClient.querySkuDetails(skuDetailsParams)

        // A null details list leaves purchasesLiveData untouched.
        skuDetailsResult.skuDetailsList?.let { purchaseHelper.purchasesLiveData.l(it) }
    }
}
