/*
 * Reacts to billing client connection callbacks. On a result value of 0 it launches a
 * QuerySkuDetailsJob for the payment helper, then queries the in-app purchases the client already
 * reports and launches one HandlePurchaseJob per purchase. Any other result value, and a service
 * disconnection, are only logged.
 */
package app.balance.purchasestore;

import android.text.TextUtils;
import android.util.Log;

import app.ui.helpers.UiHelpers;

import c0.a.a1;
import c0.a.c0_2;
import c0.a.j2.m;
import c0.a.o0;

import com.android.billingclient.api.Purchase;

import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class BillingClientListener implements e.d.a.a.d {
    public final PaymentHelper viewModel;

    @Override
    public void b() {
        Log.e("xxx", "onBillingServiceDisconnected");
    }

    @Override
    public void a(e.d.a.a.f_2 billingResult) {
        // Only a result value of 0 continues; any other value goes to the else branch and is
        // logged with that value appended.
        if (billingResult.a == 0) {
            Log.e("xxx", "Billing OK");

            PaymentHelper helper = this.viewModel;
            a1 scope = a1.g;
            c0_2 defaultDispatcher = o0.a;
            UiHelpers.launch(scope, m.b, null, new QuerySkuDetailsJob(helper, null), 2, null);

            // Look up in-app purchases that are already owned and handle each of them
            PaymentHelper ordersHelper = this.viewModel;
            Purchase.PurchasesResult purchasesResult = ordersHelper.billingClient.queryPurchases("inapp");
            Log.e("xxx", "checkIfAnyExistingOrders " + purchasesResult.getPurchasesList());
            Iterable purchases = purchasesResult.getPurchasesList();
            // The purchases list can be null, and then no handling job is launched.
            if (purchases != null) {
                for (Purchase purchase : (Iterable<Purchase>) purchases) {
                    // Each owned purchase gets its own job, so purchases are handled independently
                    // of one another.
                    UiHelpers.launch(a1.g, null, null, new HandlePurchaseJob(ordersHelper, purchase, null), 3, null);
                }
            }
        } else {
            Log.e("xxx", new StringBuilder("Billing NOT OK ").append(billingResult.a).append(' ').toString());
        }
    }

    public BillingClientListener(PaymentHelper viewModel) {
        this.viewModel = viewModel;
    }
}
