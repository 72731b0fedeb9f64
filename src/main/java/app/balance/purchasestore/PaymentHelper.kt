/*
 * Wraps a Play Billing client together with a JSON transaction map kept in preferences under the
 * key "transactions". The init block builds the client with purchasesUpdatedListener and starts
 * its connection, so billingClient is set once construction ends. Purchase updates reach the
 * listener. It hands successful purchases to coroutines launched in GlobalScope, and on failure it
 * deletes matching entries from the stored map. purchasesLiveData is exposed read-only through
 * purchases.
 */
package app.balance.purchasestore

import android.content.Context
import android.util.Log

import androidx.lifecycle.LiveData

import app.domain.usecase.card.TopUpStoreUseCase
import app.storage.prefs.PreferenceStore

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.google.gson.Gson

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import kotlin.reflect.KClass

import w.t.v_2

class PaymentHelper(
    context: Context,
    val topUpStoreUseCase: TopUpStoreUseCase,
    val preferenceHelper: PreferenceStore
) {
    private val appContext: Context = context
    val purchasesLiveData: v_2<List<SkuDetails>> = v_2()
    lateinit var billingClient: BillingClient

    @JvmField val purchases: LiveData<List<SkuDetails>> = purchasesLiveData

    var errorCallback: PurchaseStoreCallback? = null
    @JvmField var pendingSku: String? = null

    /**
     * Runs for every purchase update, and the response code picks the branch. purchases may be
     * null, in which case the OK and ITEM_ALREADY_OWNED branches do nothing.
     */
    private val purchasesUpdatedListener = PurchasesUpdatedListener { billingResult, purchases ->
        when (billingResult.responseCode) {
            BillingClient.BillingResponseCode.OK -> {
                purchases?.forEach {
                    handlePurchaseCoroutineScope(it)
                }
            }
            // Unlike OK, only the last purchase is handled here, and it goes through
            // handlePurchase rather than handlePurchaseCoroutine.
            BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> {
                // when a purchase already exists for that sku the callback will be called with ITEM_ALREADY_OWNED
                purchases?.lastOrNull()?.let { handlePurchase(it) }
            }
            else -> {
                // An empty debug message falls back to a fixed cancellation text.
                errorCallback?.showMessage(billingResult.debugMessage.ifEmpty { "Request was cancelled" })
                Log.e("xxx", "onPurchaseError -> ${billingResult.responseCode} ${billingResult.debugMessage} - $purchases")
                // The first SKU of each returned purchase is dropped from the stored transactions,
                // and then pendingSku is dropped, so no entry stays for a purchase that did not
                // complete.
                purchases?.forEach {
                    removeTransaction(it.skus.first())
                }
                pendingSku?.let {
                    removeTransaction(it)
                }
            }
        }
    }

    init {
        billingClient = e.d.a.a.b.newClientBuilder(context)
            .setListener(purchasesUpdatedListener)
            .enablePendingPurchases()
            .build()
        // The listener is attached before the connection starts, so updates that arrive after
        // connecting reach it.
        billingClient.startConnection(BillingClientListener(this))
    }

    fun removeTransaction(sku: String) {
        val transactions = getTransactions()
        // The map goes from a transaction key to a SKU, so the lookup is by value. Only the first
        // key holding the SKU is removed, and preferences are rewritten only when a match exists.
        // For example, {"a":"sku_20_credits"} becomes {} and "{}" is stored.
        transactions.filterValues { it == sku }.keys.firstOrNull()?.let {
            transactions.remove(it)
            preferenceHelper.putValue("transactions", Gson().toJson(transactions))
        }
    }

    fun getTransactions(): MutableMap<String, String> {
        var transactions = mutableMapOf<String, String>()
        // Typed preference lookup, resolved here for a String value
        val valueClass: KClass<*> = String::class
        val defaultValue = ""
        // valueClass is fixed to String::class, so only the String branch runs. It reads the raw
        // JSON, or "" when the key is absent.
        val transactionsToString: String = when (valueClass) {
            String::class -> preferenceHelper.preferences.getString("transactions", defaultValue) as String
            Int::class -> preferenceHelper.preferences.getInt("transactions", (defaultValue as? Int) ?: -1) as String
            Boolean::class -> preferenceHelper.preferences.getBoolean("transactions", (defaultValue as? Boolean) ?: false) as String
            Float::class -> preferenceHelper.preferences.getFloat("transactions", (defaultValue as? Float) ?: -1f) as String
            Long::class -> preferenceHelper.preferences.getLong("transactions", (defaultValue as? Long) ?: -1L) as String
            Double::class -> preferenceHelper.getDouble(
                preferenceHelper.preferences,
                "transactions",
                (defaultValue as? Double) ?: 0.0
            ) as String
            else -> throw UnsupportedOperationException("Not yet implemented")
        }
        // An absent or empty value leaves the fresh empty map, so callers get an editable map
        // either way.
        if (transactionsToString.isNotEmpty()) {
            transactions = Gson().fromJson<MutableMap<String, String>>(transactionsToString, MutableMap::class.java)
        }
        return transactions
    }

    /**
     * Launches consumePurchase in GlobalScope, so the work is tied to no lifecycle and this call
     * returns before it finishes.
     */
    fun handlePurchase(purchase: Purchase) {
        GlobalScope.launch {
            consumePurchase(purchase)
        }
    }

    /**
     * The same fire-and-forget launch, used for purchases from the OK branch.
     */
    private fun handlePurchaseCoroutineScope(purchase: Purchase) {
        GlobalScope.launch {
            handlePurchaseCoroutine(purchase)
        }
    }
}
