/*
 * Grants credits for a completed purchase that is not yet acknowledged. It finds the card whose
 * stored transaction matches the purchase's first SKU and tops that card up by an amount taken
 * from the SKU. It then refreshes the counts and cards, drops the transaction, and passes the
 * purchase to handlePurchase. Purchases that are already acknowledged go straight to
 * handlePurchase, and other purchase states are ignored.
 */
package app.balance.purchasestore

import android.util.Log
import app.domain.usecase.card.TopUpStoreUseCase
import app.ui.helpers.UiHelpers.postCardContentChanged
import com.android.billingclient.api.Purchase
import org.greenrobot.eventbus.EventBus

suspend fun PaymentHelper.handlePurchaseCoroutine(purchase: Purchase) {
    when(purchase.purchaseState) {
        Purchase.PurchaseState.PURCHASED -> {
            if (!purchase.isAcknowledged) {
                // Grant entitlement to the user.
                val skuId = purchase.skus[0]

                val transations = getTransactions()

                // transaction keys start with the card id, followed by "_"
                val foundItem = mutableMapOf<String, String>()
                for ((key, value) in transations) {
                    if (value == skuId) {
                        foundItem[key] = value
                    }
                }

                // Takes the first matching key, so key "12_x" gives card 12; with no match nothing
                // is granted, and a non-numeric prefix throws.
                val cardId = foundItem.keys.firstOrNull()?.split("_")?.get(0)?.toInt()
                cardId?.let { id ->
                    var amount = 30
                    // Any SKU not listed here is credited the default 30.
                    when (skuId) {
                        "sku_25_credits_1" -> amount = 25
                        "sku_20_credits_1" -> amount = 20
                        "sku_25_credits_2" -> amount = 25
                        "sku_20_credits_2" -> amount = 20
                        "sku_25_credits" -> amount = 25
                        "sku_20_credits" -> amount = 20
                    }

                    val params = TopUpStoreUseCase.Params(id, amount, purchase.purchaseToken, skuId)
                    Log.e("xxx", "top up ${amount} to card id ${id}")

                    // The transaction is removed and the purchase passed on only when the top-up
                    // returns data; on error it stays stored and the message is shown.
                    topUpStoreUseCase.run(params) { result ->
                        result.data?.let {
                            errorCallback?.updateCounts(id, amount)

                            postCardContentChanged(EventBus.getDefault())
                            removeTransaction(skuId)
                            this.handlePurchase(purchase)
                        }

                        result.error?.let { error ->
                            errorCallback?.showTitle(error.message)
                        }
                    }
                }
            } else {
                this.handlePurchase(purchase)
            }
        }
    }
}
