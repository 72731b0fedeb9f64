/*
 * billing-ktx (not served for billing 4.0.0): BillingClient.querySkuDetails as a suspending call,
 * and SkuDetailsResult, handing on to querySkuDetailsAsync.
 */
@file:JvmName("BillingClientKotlinKt")

package com.android.billingclient.api

import kotlinx.coroutines.CompletableDeferred

data class SkuDetailsResult(val billingResult: BillingResult, val skuDetailsList: List<SkuDetails>?)

suspend fun BillingClient.querySkuDetails(params: SkuDetailsParams): SkuDetailsResult {
    val deferred = CompletableDeferred<SkuDetailsResult>()
    /**
     * Copies the list, where billing-ktx hands on the list it receives.
     */
    querySkuDetailsAsync(params) { billingResult, skuDetailsList ->
        deferred.complete(SkuDetailsResult(billingResult, skuDetailsList?.toList()))
    }
    return deferred.await()
}
