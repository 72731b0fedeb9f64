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

import e.d.a.a.b0_2;
import e.d.a.a.p;
import e.d.a.a.v_2;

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

/**
 * Click handler that starts a credit purchase for the card in the fragment's arguments and the
 * tier stored on the confirm view's tag.
 */
public final class PurchaseClickListener implements View.OnClickListener {
    public final PurchaseStoreFragment fragment;

    public PurchaseClickListener(PurchaseStoreFragment fragment) {this.fragment = fragment;}

    /**
     * Only a missing arguments bundle leads to the snackbar. Otherwise a SKU is picked or reused,
     * matched against loaded SkuDetails and passed to the billing client.
     */
    @Override public final void onClick(View it) {
        Bundle bundle = fragment.m_2;
        // Bundle.getInt returns 0 when "CARD_ID" is absent, so any present bundle gives a non-null
        // card id, possibly 0.
        Integer cardId = bundle != null ? bundle.getInt("CARD_ID") : null;
        // The tag must hold a decimal integer, or parseInt throws before anything else runs. Only
        // tiers 1 to 3 have SKU lists below.
        int tier = Integer.parseInt(PurchaseStoreFragment.getViews(fragment).laConfirm.getTag().toString());
        if (cardId != null) {
            Log.e("xxx", "Buy " + tier + " for card id " + cardId);
            PurchaseStoreViewModel model = fragment.getPurchaseStoreViewModel();
            Activity activity = fragment.G1();
            int cardIdValue = cardId;
            model.getMutableLoading().l(true);
            PaymentHelper paymentHelper = model.paymentHelper;
            // The error callback is installed before any lookup, so failures reported through the
            // helper reach this view model.
            ViewModelPurchaseCallback errorCallback =
                    new ViewModelPurchaseCallback(model);
            paymentHelper.setErrorCallback(errorCallback);
            Map<String, String> transactions = paymentHelper.getTransactions();
            // The key joins card id and tier, so card 42 buying tier 2 gives "42_2".
            String tc = cardIdValue + "_" + tier;
            // A card that already bought this tier reuses its stored SKU and skips selection and
            // persisting.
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
                // Every SKU already assigned to any card is collected, whatever its tier.
                ArrayList usedList = new ArrayList(transactions.size());
                for (Map.Entry<String, String> entry : transactions.entrySet()) {
                    String s = entry.getValue();
                    usedList.add(s);
                }
                List remainingList = b0.n.e_2.y(fullList, usedList);
                // LinkedHashMap keeps the order of remainingList, so the SKU chosen below follows
                // the order of the tier's array.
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
                // Only keys that occur exactly once are kept. A SKU repeated in the remaining list
                // is never chosen.
                LinkedHashMap firstGroups = new LinkedHashMap();
                for (Map.Entry group : (Set<Map.Entry>) groupHolder.entrySet()) {
                    if (((List) group.getValue()).size() == 1) {
                        firstGroups.put(group.getKey(), group.getValue());
                    }
                }
                ArrayList firstSkus = new ArrayList();
                for (Map.Entry entry : (Set<Map.Entry>) firstGroups.entrySet()) {
                    b0.n.e_2.a(firstSkus, (List) entry.getValue());
                }
                foundSku = (String) b0.n.e_2.o(firstSkus);
                // Only a SKU that was actually chosen is stored. The whole map is then rewritten
                // as JSON under "transactions", so the choice survives restarts.
                if (foundSku != null) {
                    transactions.put(tc, foundSku);
                    e.i.d.k gson = new e.i.d.k();
                    String json = gson.g(transactions);
                    paymentHelper.preferences.putString("transactions", json);
                }
            }
            // Set even when null. In that case no details are expected to match and nothing is
            // launched.
            paymentHelper.pendingSku = foundSku;
            Iterable skuDetailsList = (List<SkuDetails>) paymentHelper.getPurchasesLiveData().d();
            Object firstMatch;
            // If the live data holds no list yet, no purchase starts and no message is posted.
            if (skuDetailsList != null) {
                Iterator iterator = skuDetailsList.iterator();
                // The loop stops at the first SkuDetails whose b() matches pendingSku. It leaves
                // firstMatch null once the iterator is exhausted.
                do {
                    if (!iterator.hasNext()) {
                        firstMatch = null;
                        break;
                    }
                } while (!b0.r.c.k.a(((SkuDetails) (firstMatch = iterator.next())).b(),
                        paymentHelper.pendingSku));
            } else {
                firstMatch = null;
            }
            SkuDetails purchaseAsset = (SkuDetails) firstMatch;
            // Without a match nothing further happens in this click.
            if (purchaseAsset != null) {
                ArrayList<SkuDetails> purchaseList = new ArrayList<>();
                purchaseList.add(purchaseAsset);
                if (purchaseList.isEmpty()) {
                    throw new IllegalArgumentException("SkuDetails must be provided.");
                }
                int count = purchaseList.size();
                for (int i = 0; i < count; ++i) {
                    SkuDetails skuDetails = purchaseList.get(i);
                    if (skuDetails == null) {
                        throw new IllegalArgumentException("SKU cannot be null.");
                    }
                }
                // Type and d() agreement is only checked for two or more SKUs. "play_pass_subs" on
                // either side of a pair exempts that pair from both checks.
                if (purchaseList.size() > 1) {
                    SkuDetails skuDetails = purchaseList.get(0);
                    String type = skuDetails.c();
                    int i;
                    SkuDetails skuDetail;
                    for (i = 0, count = purchaseList.size(); i < count; ++i) {
                        skuDetail = purchaseList.get(i);
                        if (!(
                                type.equals("play_pass_subs") ||
                                        skuDetail.c().equals("play_pass_subs") ||
                                        type.equals(skuDetail.c()))) {
                            throw new IllegalArgumentException("SKUs should have the same type.");
                        }
                    }
                    String packageName = skuDetails.d();
                    for (i = 0, count = purchaseList.size(); i < count; ++i) {
                        skuDetail = purchaseList.get(i);
                        if (!(type.equals("play_pass_subs") ||
                                skuDetail.c().equals("play_pass_subs") ||
                                packageName.equals(skuDetail.d()))) {
                            throw new IllegalArgumentException(
                                    "All SKUs must have the same package name.");
                        }
                    }
                }
                // Only field a depends on the SKU. The other fields are fixed, so the
                // prorationMode, accountId, profile and token extras below are never added.
                e.d.a.a.e_2 flowParams = new e.d.a.a.e_2();
                // A non-empty d() on the first SKU sets a. That alone makes the extra-params check
                // at 195 true, so a client without j then rejects the purchase.
                flowParams.a = !purchaseList.get(0).d().isEmpty();
                flowParams.b = null;
                flowParams.d = null;
                flowParams.c = null;
                flowParams.e = 0;
                flowParams.f = purchaseList;
                flowParams.g = false;
                e.d.a.a.a billingClient = paymentHelper.billingClient;
                if (billingClient == null) {
                    b0.r.c.k.k("billingClient");
                    throw null;
                }
                e.d.a.a.b client = (e.d.a.a.b) billingClient;
                e.d.a.a.f_2 offerTokensFlags;
                // Results that leave the "report" block are passed to the client's listener;
                // leaving "launch" directly skips that
                launch:
                {
                    report:
                    {
                        // When client.a() is false, p.j is reported without building an intent.
                        if (client.a()) {
                            ArrayList list = new ArrayList();
                            list.addAll(flowParams.f);
                            SkuDetails firstSku = (SkuDetails) list.get(0);
                            String skuType = firstSku.c();
                            // "subs" SKUs need client.h. Other types pass this check regardless.
                            if (!skuType.equals("subs") || client.h) {
                                boolean paramsOfferTokensprescentFlag = flowParams.g ||
                                        flowParams.b != null ||
                                        flowParams.d != null ||
                                        flowParams.e != 0 ||
                                        flowParams.a;
                                if (paramsOfferTokensprescentFlag && !client.j) {
                                    e.i.a.d.j.r.a.f("BillingClient",
                                            "Current client doesn't support extra params for buy intent.");
                                    offerTokensFlags = p.f;
                                } else if (list.size() <= 1 || client.o) {
                                    String extraInfoString = "";
                                    int varsInterator = 0;

                                    // Joins the SKUs with ", " and no trailing separator, for
                                    // example two items "X" and "Y" give "X, Y". The result only
                                    // appears in log lines.
                                    for (; varsInterator < list.size(); ++varsInterator) {
                                        String previous = String.valueOf(extraInfoString);
                                        String item = String.valueOf(list.get(varsInterator));
                                        extraInfoString = UiHelpers.appendBoth(
                                                new StringBuilder(previous.length() + item.length()),
                                                previous, item);
                                        if (varsInterator < list.size() - 1) {
                                            extraInfoString = String.valueOf(extraInfoString).concat(", ");
                                        }
                                    }
                                    e.i.a.d.j.r.a.e("BillingClient", "Constructing buy intent for "
                                            + extraInfoString + ", item type: " + skuType);

                                    // Both branches use client.c as the handler and differ only in
                                    // the task built.
                                    Handler handler;
                                    Callable task;
                                    if (client.j) {
                                        boolean enablePendingPurchaseForSubscriptions = client.k;
                                        boolean enablePendingPurchaseForInaps = client.p_2;
                                        String playBillingLibraryVersion = client.b;
                                        Bundle extraParams = new Bundle();
                                        extraParams.putString("playBillingLibraryVersion",
                                                playBillingLibraryVersion);
                                        int replaceSkusProrationMode = flowParams.e;
                                        if (replaceSkusProrationMode != 0) {
                                            extraParams.putInt("prorationMode",
                                                    replaceSkusProrationMode);
                                        }
                                        if (!TextUtils.isEmpty(flowParams.b)) {
                                            extraParams.putString("accountId", flowParams.b);
                                        }
                                        if (!TextUtils.isEmpty(flowParams.d)) {
                                            extraParams.putString("obfuscatedProfileId",
                                                    flowParams.d);
                                        }
                                        if (flowParams.g) {
                                            extraParams.putBoolean("vr", true);
                                        }
                                        if (!TextUtils.isEmpty((CharSequence) null)) {
                                            extraParams.putStringArrayList("skusToReplace",
                                                    new ArrayList<>(Arrays.asList(new String[] {null})));
                                        }
                                        if (!TextUtils.isEmpty(flowParams.c)) {
                                            extraParams.putString("oldSkuPurchaseToken",
                                                    flowParams.c);
                                        }
                                        if (!TextUtils.isEmpty((CharSequence) null)) {
                                            extraParams.putString("oldSkuPurchaseId",
                                                    (String) null);
                                        }
                                        if (!TextUtils.isEmpty((CharSequence) null)) {
                                            extraParams.putString("paymentsPurchaseParams",
                                                    (String) null);
                                        }
                                        // Pending purchases are requested only when both client
                                        // flags are set.
                                        if (enablePendingPurchaseForSubscriptions &&
                                                enablePendingPurchaseForInaps) {
                                            extraParams.putBoolean("enablePendingPurchases",
                                                    true);
                                        }

                                        // These lists get one entry per SKU, empty or zero
                                        // included, so index i refers to the same SKU in each.
                                        // Each list is attached only if some entry is non-empty or
                                        // non-zero.
                                        ArrayList<String> skuIdentifiersList = new ArrayList<>();
                                        ArrayList<String> sku_offer_id_token_list = new ArrayList<>();
                                        ArrayList<String> sku_offer_id_list = new ArrayList<>();
                                        ArrayList<Integer> sku_offer_type_list = new ArrayList<>();
                                        ArrayList<String> skuSerializedDocidList = new ArrayList<>();
                                        boolean hasOfferIdTokens = false;
                                        boolean hasOfferIds = false;
                                        boolean hasOfferTypes = false;
                                        boolean hasSerializedDocids = false;

                                        int skuIndex;
                                        int size;
                                        for (skuIndex = 0, size = list.size();
                                                skuIndex < size; ++skuIndex) {
                                            SkuDetails skuDetail = (SkuDetails) list.get(skuIndex);
                                            if (!skuDetail.b.optString("skuDetailsToken")
                                                    .isEmpty()) {
                                                skuIdentifiersList.add(skuDetail.b.optString("skuDetailsToken"));
                                            }

                                            String offerIdToken;
                                            try {
                                                JSONObject originalJson = new JSONObject(skuDetail.a);
                                                offerIdToken = originalJson.optString("offer_id_token");
                                            } catch (JSONException jsonException) {
                                                offerIdToken = "";
                                            }

                                            String offerId = skuDetail.b.optString("offer_id");
                                            int offerType = skuDetail.b.optInt("offer_type");
                                            String serializedDocid = skuDetail.b.optString("serializedDocid");
                                            sku_offer_id_token_list.add(offerIdToken);
                                            hasOfferIdTokens |= !TextUtils.isEmpty(offerIdToken);
                                            sku_offer_id_list.add(offerId);
                                            hasOfferIds |= !TextUtils.isEmpty(offerId);
                                            sku_offer_type_list.add(offerType);
                                            hasOfferTypes |= offerType != 0;
                                            hasSerializedDocids |= !TextUtils.isEmpty(serializedDocid);
                                            skuSerializedDocidList.add(serializedDocid);
                                        }

                                        if (!skuIdentifiersList.isEmpty()) {
                                            extraParams.putStringArrayList("skuDetailsTokens",
                                                    skuIdentifiersList);
                                        }

                                        // Offer tokens on a client without m abort before any
                                        // intent is requested. p.g is reported through the shared
                                        // report call.
                                        if (hasOfferIdTokens) {
                                            if (!client.m) {
                                                offerTokensFlags = p.g;
                                                break report;
                                            }

                                            extraParams.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST",
                                                    sku_offer_id_token_list);
                                        }

                                        if (hasOfferIds) {
                                            extraParams.putStringArrayList("SKU_OFFER_ID_LIST",
                                                    sku_offer_id_list);
                                        }

                                        if (hasOfferTypes) {
                                            extraParams.putIntegerArrayList("SKU_OFFER_TYPE_LIST",
                                                    sku_offer_type_list);
                                        }

                                        if (hasSerializedDocids) {
                                            extraParams.putStringArrayList("SKU_SERIALIZED_DOCID_LIST",
                                                    skuSerializedDocidList);
                                        }

                                        boolean isPackageNameNotEmpty = !TextUtils.isEmpty(firstSku.d());
                                        if (isPackageNameNotEmpty) {
                                            extraParams.putString("skuPackageName",
                                                    firstSku.d());
                                        }

                                        if (!TextUtils.isEmpty((CharSequence) null)) {
                                            extraParams.putString("accountName",
                                                    (String) null);
                                        }

                                        // The first SKU goes to the task on its own. Only SKUs
                                        // from index 1 on are listed as additional.
                                        if (list.size() > 1) {
                                            ArrayList<String> additionalSkusList =
                                                    new ArrayList<>(list.size() - 1);
                                            ArrayList<String> additionalSkuTypesList =
                                                    new ArrayList<>(list.size() - 1);

                                            for (skuIndex = 1; skuIndex < list.size(); ++skuIndex) {
                                                additionalSkusList.add(((SkuDetails) list.get(skuIndex)).b());
                                                additionalSkuTypesList.add(((SkuDetails) list.get(skuIndex)).c());
                                            }

                                            extraParams.putStringArrayList("additionalSkus",
                                                    additionalSkusList);
                                            extraParams.putStringArrayList("additionalSkuTypes",
                                                    additionalSkuTypesList);
                                        }

                                        // The proxy package comes from the hosting activity's
                                        // intent. Its version is looked up through client.e_3's
                                        // package manager, and "package not found" is sent when it
                                        // is not installed.
                                        if (!TextUtils.isEmpty(activity.getIntent()
                                                .getStringExtra("PROXY_PACKAGE"))) {
                                            String proxyPackageName = activity.getIntent()
                                                    .getStringExtra("PROXY_PACKAGE");
                                            extraParams.putString("proxyPackage", proxyPackageName);

                                            try {
                                                PackageInfo packageInfo = client.e_3.getPackageManager()
                                                        .getPackageInfo(proxyPackageName, 0);
                                                extraParams.putString("proxyPackageVersion",
                                                        packageInfo.versionName);
                                            } catch (PackageManager.NameNotFoundException nameNotFound) {
                                                extraParams.putString("proxyPackageVersion",
                                                        "package not found");
                                            }
                                        }

                                        byte callType;
                                        // Priority order: 15 needs both n and a non-empty d(),
                                        // then 9 when k is set, then 7 or 6 depending on
                                        // flowParams.g.
                                        if (client.n && isPackageNameNotEmpty) {
                                            callType = 15;
                                        } else if (client.k) {
                                            callType = 9;
                                        } else {
                                            callType = flowParams.g ? (byte) 7 : (byte) 6;
                                        }

                                        task = new b0_2(client, callType, firstSku, skuType, flowParams,
                                                extraParams);
                                        handler = client.c;
                                    } else {
                                        task = new v_2(client, firstSku, skuType);
                                        handler = client.c;
                                    }

                                    // The same 5000 ms limit is passed when scheduling and when
                                    // waiting, so a stalled call ends in the timeout branch after
                                    // about five seconds.
                                    Future future = client.e(task, 5000L, null, handler);

                                    try {
                                        Bundle buyIntentBundle = (Bundle) future.get(5000L, TimeUnit.MILLISECONDS);
                                        int responseCode = e.i.a.d.j.r.a.a(buyIntentBundle,
                                                "BillingClient");
                                        String debugMessage = e.i.a.d.j.r.a
                                                .d(buyIntentBundle, "BillingClient");
                                        // A non-zero code is reported here with its debug message.
                                        // "break launch" then skips the shared report, so it is
                                        // delivered exactly once.
                                        if (responseCode != 0) {
                                            e.i.a.d.j.r.a.f("BillingClient",
                                                    "Unable to buy item, Error response code: " + responseCode);

                                            offerTokensFlags = new e.d.a.a.f_2();
                                            offerTokensFlags.a = responseCode;
                                            offerTokensFlags.b = debugMessage;
                                            client.c(offerTokensFlags);
                                            break launch;
                                        } else {
                                            // On success the PendingIntent is handed to
                                            // ProxyBillingActivity. p.i is assigned but never
                                            // passed to client.c, because "break launch" skips the
                                            // report.
                                            Intent intent = new Intent(activity, ProxyBillingActivity.class);
                                            intent.putExtra("BUY_INTENT",
                                                    (PendingIntent) buyIntentBundle.getParcelable("BUY_INTENT"));
                                            activity.startActivity(intent);
                                            offerTokensFlags = p.i;
                                            break launch;
                                        }
                                    } catch (TimeoutException | CancellationException timeoutException) {
                                        e.i.a.d.j.r.a.f("BillingClient", "Time out while launching billing flow: ; for sku: "
                                                + extraInfoString + "; try to reconnect");
                                        offerTokensFlags = p.k;
                                    } catch (Exception exception) {
                                        e.i.a.d.j.r.a.f("BillingClient", "Exception while launching billing flow: ; for sku: "
                                                + extraInfoString + "; try to reconnect");
                                        offerTokensFlags = p.j;
                                    }
                                } else {
                                    e.i.a.d.j.r.a.f("BillingClient",
                                            "Current client doesn't support multi-item purchases.");
                                    offerTokensFlags = p.m;
                                }
                            } else {
                                e.i.a.d.j.r.a.f("BillingClient",
                                        "Current client doesn't support subscriptions.");
                                offerTokensFlags = p.l;
                            }
                        } else {
                            offerTokensFlags = p.j;
                        }
                    }

                    // Reached by "break report" and by every path that does not leave "launch"
                    // directly.
                    client.c(offerTokensFlags);
                }
            }
        } else {
            // Shown only when the fragment has no arguments bundle.
            fragment.showSnackbar(
                    "Cannot fetching product information from Play Store. Please try again " +
                            "later!");
        }
    }
}
