/*
 * Adapts QuerySkuDetailsCoroutine to a coroutine block: each invoke builds a fresh instance over
 * the helper, runs it and ignores the scope it is given.
 */
package app.balance.purchasestore

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The coroutine BillingClientListener launches once billing is set up: loads the store's SKU
 * details into the helper (QuerySkuDetailsCoroutine). The continuation argument is the one the
 * launching line passes (null).
 */
class QuerySkuDetailsJob(
    private val helper: PaymentHelper,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        QuerySkuDetailsCoroutine(helper).invoke()
    }
}
