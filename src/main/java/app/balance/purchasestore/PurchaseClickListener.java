/*
 * Handles a tap on the purchase confirm button: it reads the card id from the fragment's bundle
 * and the tier from the confirm layout's tag, resolves a SKU for that card and tier, and starts a
 * Play Billing flow for it. The chosen SKU is remembered per card and tier in the payment helper's
 * transactions map, which is also saved as JSON under the "transactions" preference. The matching
 * SkuDetails come from the helper's purchases live data, so a flow starts only once those details
 * include the chosen SKU. Errors reach the view model through a ViewModelPurchaseCallback, which
 * is installed on the helper before anything else.
 */
package app.balance.purchasestore;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import app.ui.helpers.UiHelpers;

import com.android.billingclient.api.ProxyBillingActivity;
import com.android.billingclient.api.SkuDetails;


import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import net.zalrenor.app.presentation.balance.purchasestore.PurchaseStoreViewModel;

import org.json.JSONException;
import org.json.JSONObject;

public final class PurchaseClickListener implements View.OnClickListener {
    public final PurchaseStoreFragment fragment;

    public PurchaseClickListener(PurchaseStoreFragment fragment) {this.fragment = fragment;}

    @Override public final void onClick(View it) {
        Bundle bundle = fragment.m_2;
        // Bundle.getInt returns 0 when CARD_ID is absent, so cardId is null only when the bundle
        // itself is null.
        Integer cardId = bundle != null ? bundle.getInt("CARD_ID") : null;
        // The tag holds the tier as text; a non-numeric tag makes parseInt throw
        // NumberFormatException before any purchase work runs.
        int tier = Integer.parseInt(PurchaseStoreFragment.getViews(fragment).confirmLayout.getTag().toString());
        if (cardId != null) {
            Log.e("xxx", "Buy " + tier + " for card id " + cardId);
            PurchaseStoreViewModel model = fragment.getPurchaseStoreViewModel();
            Activity activity = fragment.G1();
            int cardIdValue = cardId;
            model.getMutableLoading().l(true);
            PaymentHelper paymentHelper = model.paymentHelper;
            // Installed before any SKU lookup so that failures the helper reports during this flow
            // reach this view model.
            ViewModelPurchaseCallback errorCallback =
                    new ViewModelPurchaseCallback(model);
            paymentHelper.setErrorCallback(errorCallback);
            Map<String, String> transactions = paymentHelper.getTransactions();
            // Key combining card and tier, e.g. card 42 at tier 2 gives "42_2"; an existing entry
            // means this pair already owns a SKU, and that SKU is reused unchanged.
            String tc = cardIdValue + "_" + tier;
            String foundSku = transactions.get(tc);
            if (foundSku == null) {
                // Pick a SKU of this tier that no other card has used yet
                List fullList;
                switch (tier) {
                    case 1:
                        fullList = b0.n.e_2.u(new String[] {"sku_20_credits", "sku_20_credits_1", "sku_20_credits_2"});
                        break;
                    case 2:
                        fullList = b0.n.e_2.u(new String[] {"sku_25_credits", "sku_25_credits_1", "sku_25_credits_2"});
                        break;
                    case 3:
                        fullList = b0.n.e_2.u(new String[] {"sku_30_credits", "sku_30_credits_1", "sku_30_credits_2"});
                        break;
                    default:
                        fullList = b0.n.h.g_3;
                }
                ArrayList usedList = new ArrayList(transactions.size());
                for (Map.Entry<String, String> entry : transactions.entrySet()) {
                    String s = entry.getValue();
                    usedList.add(s);
                }
                List remainingList = b0.n.e_2.y(fullList, usedList);
                // Groups the remaining SKUs by their own string, so each list holds every copy of
                // one SKU; e.g. ["a","b","a"] gives a:[a,a] and b:[b].
                LinkedHashMap groupHolder = new LinkedHashMap();
                for (Object element : remainingList) {
                    String key = (String) element;
                    Object list = groupHolder.get(key);
                    if (list == null) {
                        list = new ArrayList();
                        groupHolder.put(key, list);
                    }
                    ((List) list).add(element);
                }
                LinkedHashMap firstGroups = new LinkedHashMap();
                for (Map.Entry group : (Set<Map.Entry>) groupHolder.entrySet()) {
                    // Only SKUs that appear exactly once survive; in the example above, b is kept
                    // and a is dropped.
                    if (((List) group.getValue()).size() == 1) {
                        firstGroups.put(group.getKey(), group.getValue());
                    }
                }
                ArrayList firstSkus = new ArrayList();
                for (Map.Entry entry : (Set<Map.Entry>) firstGroups.entrySet()) {
                    b0.n.e_2.a(firstSkus, (List) entry.getValue());
                }
                foundSku = (String) b0.n.e_2.o(firstSkus);
                // When nothing remains, foundSku stays null and no mapping is stored, so the next
                // tap for this pair searches again.
                if (foundSku != null) {
                    transactions.put(tc, foundSku);
                    com.google.gson.Gson gson = new com.google.gson.Gson();
                    String json = gson.toJson(transactions);
                    // The whole map is rewritten on each new pick, not just the added entry.
                    paymentHelper.getPreferenceHelper().putValue("transactions", json);
                }
            }
            // Set on the helper even when null, replacing any earlier pending SKU.
            paymentHelper.pendingSku = foundSku;
            Iterable skuDetailsList = (List<SkuDetails>) paymentHelper.getPurchasesLiveData().d();
            Object firstMatch;
            if (skuDetailsList != null) {
                Iterator iterator = skuDetailsList.iterator();
                // Walks the list until the comparison of an item's SKU with pendingSku holds,
                // leaving that item in firstMatch; running out of items sets firstMatch to null.
                do {
                    if (!iterator.hasNext()) {
                        firstMatch = null;
                        break;
                    }
                } while (!b0.r.c.k.a(((SkuDetails) (firstMatch = iterator.next())).getSku(),
                        paymentHelper.pendingSku));
            } else {
                firstMatch = null;
            }
            SkuDetails purchaseAsset = (SkuDetails) firstMatch;
            // With no details loaded or no matching SKU, no flow starts and the tap ends with no
            // further action.
            if (purchaseAsset != null) {
                // The purchase flow for the matched SKU; its result comes back to the helper's
                // PurchasesUpdatedListener.
                paymentHelper.billingClient.launchBillingFlow(activity,
                        com.android.billingclient.api.BillingFlowParams.newBuilder().setSkuDetails(purchaseAsset).build());
            }
        } else {
            // Reached only when the fragment's bundle is null.
            fragment.showSnackbar(
                    "Cannot fetching product information from Play Store. Please try again " +
                            "later!");
        }
    }
}
