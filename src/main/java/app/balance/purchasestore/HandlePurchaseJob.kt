/*
 * Wraps one purchase and the payment helper so the purchase can be processed inside a coroutine;
 * invoke ignores its scope and suspends until handlePurchaseCoroutine returns for that purchase.
 */
package app.balance.purchasestore

import com.android.billingclient.api.Purchase
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The coroutine BillingClientListener launches for each purchase already owned: hands it to
 * handlePurchaseCoroutine (top-up of an unacknowledged purchase, else consume). The continuation
 * argument is the one the launching line passes (null).
 */
class HandlePurchaseJob(
    private val helper: PaymentHelper,
    private val purchase: Purchase,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        helper.handlePurchaseCoroutine(purchase)
    }
}
