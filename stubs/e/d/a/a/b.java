/*
 * Stand-in for the Play Billing client (com.android.billingclient.api.BillingClientImpl, under the
 * name R8 gave it). Google Play's billing service is not rebuilt here, so this client answers
 * unpaid: it lists the products asked for, and a purchase flow ends without a purchase
 * (USER_CANCELED). A purchase exists only when a test's own call records one (recordPurchase); no
 * other path makes one. newClientBuilder() replaces BillingClient.newBuilder() at the one place the
 * client is built.
 */
package e.d.a.a;

import android.app.Activity;
import android.content.Context;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.PriceChangeConfirmationListener;
import com.android.billingclient.api.PriceChangeFlowParams;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchaseHistoryRecord;
import com.android.billingclient.api.PurchaseHistoryResponseListener;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

/**
 * The Play client answers later on the main thread. Here every listener is called on the caller's
 * thread before the method returns. RECORDED and OWNED are static, so every client in the process
 * shares the same purchases until reset() clears them.
 */
public final class b extends BillingClient {
    /** SKUs a test has recorded as bought: the next purchase flow for each of them succeeds. */
    private static final List<String> RECORDED = new ArrayList<>();
    /** Purchases made (only from recorded SKUs) and not consumed yet. */
    private static final List<Purchase> OWNED = new ArrayList<>();

    private final Context context;
    private final PurchasesUpdatedListener listener;
    private int state = ConnectionState.DISCONNECTED;

    private b(Context context, PurchasesUpdatedListener listener) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.listener = listener;
    }

    /** Test hook: the next purchase flow for this SKU ends with a purchase. */
    public static synchronized void recordPurchase(String sku) {
        RECORDED.add(sku);
    }

    /** Test hook: forgets recorded and owned purchases. */
    public static synchronized void reset() {
        RECORDED.clear();
        OWNED.clear();
    }

    public static Builder newClientBuilder(Context context) {
        return new Builder(context);
    }

    /** BillingClient.Builder for this client. */
    public static final class Builder {
        private final Context context;
        private PurchasesUpdatedListener listener;

        Builder(Context context) {
            this.context = context;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * This does nothing here. The real builder records the call, and its build() rejects a
         * builder on which it was never made.
         */
        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            if (context == null) {
                throw new IllegalArgumentException("Please provide a valid Context.");
            }
            if (listener == null) {
                throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            }
            return new b(context, listener);
        }
    }

    private static BillingResult result(int code, String message) {
        return BillingResult.newBuilder().setResponseCode(code).setDebugMessage(message).build();
    }

    private BillingResult notReady() {
        return result(BillingResponseCode.SERVICE_DISCONNECTED, "Billing service is not connected.");
    }

    @Override
    public int getConnectionState() {
        return state;
    }

    @Override
    public boolean isReady() {
        return state == ConnectionState.CONNECTED;
    }

    @Override
    public void startConnection(BillingClientStateListener stateListener) {
        state = ConnectionState.CONNECTED;
        stateListener.onBillingSetupFinished(result(BillingResponseCode.OK, ""));
    }

    @Override
    public void endConnection() {
        state = ConnectionState.CLOSED;
    }

    @Override
    public BillingResult isFeatureSupported(String feature) {
        // While connected, every feature is reported as supported, whereas the real client can
        // answer FEATURE_NOT_SUPPORTED.
        return isReady() ? result(BillingResponseCode.OK, "") : notReady();
    }

    @Override
    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener responseListener) {
        if (!isReady()) {
            responseListener.onSkuDetailsResponse(notReady(), null);
            return;
        }
        List<SkuDetails> list = new ArrayList<>();
        for (String sku : params.getSkusList()) {
            try {
                // Details are built from the SKU alone: the title and description are the SKU and
                // no price is set, unlike the details Play returns.
                list.add(new SkuDetails(skuJson(sku, params.getSkuType()).toString()));
            } catch (JSONException e) {
                responseListener.onSkuDetailsResponse(result(BillingResponseCode.DEVELOPER_ERROR, e.getMessage()), null);
                return;
            }
        }
        responseListener.onSkuDetailsResponse(result(BillingResponseCode.OK, ""), list);
    }

    private JSONObject skuJson(String sku, String type) throws JSONException {
        JSONObject json = new JSONObject();
        json.put("productId", sku);
        json.put("type", type);
        json.put("title", sku);
        json.put("description", sku);
        json.put("packageName", context.getPackageName());
        return json;
    }

    @Override
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!isReady()) {
            BillingResult r = notReady();
            listener.onPurchasesUpdated(r, null);
            return r;
        }
        List<String> skus = new ArrayList<>();
        for (SkuDetails details : params.zzj()) {
            skus.add(details.getSku());
        }
        Purchase bought = null;
        synchronized (b.class) {
            // No purchase screen is shown. Only the first SKU of the flow counts, and each
            // recorded entry is removed, so it yields exactly one purchase.
            if (!skus.isEmpty() && RECORDED.remove(skus.get(0))) {
                bought = makePurchase(skus.get(0));
                if (bought != null) {
                    OWNED.add(bought);
                }
            }
        }
        if (bought != null) {
            List<Purchase> list = new ArrayList<>();
            list.add(bought);
            listener.onPurchasesUpdated(result(BillingResponseCode.OK, ""), list);
        } else {
            listener.onPurchasesUpdated(result(BillingResponseCode.USER_CANCELED, "The purchase was not made."), null);
        }
        return result(BillingResponseCode.OK, "");
    }

    private Purchase makePurchase(String sku) {
        try {
            JSONObject json = new JSONObject();
            json.put("orderId", "GPA." + UUID.randomUUID());
            json.put("packageName", context.getPackageName());
            json.put("productId", sku);
            json.put("purchaseTime", System.currentTimeMillis());
            json.put("purchaseState", 0);
            json.put("purchaseToken", UUID.randomUUID().toString());
            json.put("quantity", 1);
            json.put("acknowledged", false);
            return new Purchase(json.toString(), "");
        } catch (JSONException e) {
            return null;
        }
    }

    @Override
    public Purchase.PurchasesResult queryPurchases(String skuType) {
        if (!isReady()) {
            return new Purchase.PurchasesResult(notReady(), null);
        }
        if (!SkuType.INAPP.equals(skuType)) {
            return new Purchase.PurchasesResult(result(BillingResponseCode.OK, ""), new ArrayList<>());
        }
        synchronized (b.class) {
            return new Purchase.PurchasesResult(result(BillingResponseCode.OK, ""), new ArrayList<>(OWNED));
        }
    }

    @Override
    public void queryPurchasesAsync(String skuType, PurchasesResponseListener responseListener) {
        Purchase.PurchasesResult r = queryPurchases(skuType);
        responseListener.onQueryPurchasesResponse(r.getBillingResult(),
                r.getPurchasesList() != null ? r.getPurchasesList() : new ArrayList<>());
    }

    @Override
    public void queryPurchaseHistoryAsync(String skuType, PurchaseHistoryResponseListener responseListener) {
        // Purchase history is always empty here, even after a purchase.
        responseListener.onPurchaseHistoryResponse(isReady() ? result(BillingResponseCode.OK, "") : notReady(),
                new ArrayList<PurchaseHistoryRecord>());
    }

    @Override
    public void consumeAsync(ConsumeParams params, ConsumeResponseListener responseListener) {
        if (!isReady()) {
            responseListener.onConsumeResponse(notReady(), params.getPurchaseToken());
            return;
        }
        boolean found = false;
        synchronized (b.class) {
            for (Iterator<Purchase> it = OWNED.iterator(); it.hasNext(); ) {
                if (it.next().getPurchaseToken().equals(params.getPurchaseToken())) {
                    it.remove();
                    found = true;
                }
            }
        }
        responseListener.onConsumeResponse(found ? result(BillingResponseCode.OK, "")
                : result(BillingResponseCode.ITEM_NOT_OWNED, "Item not owned."), params.getPurchaseToken());
    }

    @Override
    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener responseListener) {
        boolean found = false;
        synchronized (b.class) {
            for (Purchase p : OWNED) {
                found |= p.getPurchaseToken().equals(params.getPurchaseToken());
            }
        }
        // A matching token only yields OK. The stored purchase keeps acknowledged false, so later
        // queries still report it as unacknowledged, unlike the real client.
        responseListener.onAcknowledgePurchaseResponse(!isReady() ? notReady() : found
                ? result(BillingResponseCode.OK, "") : result(BillingResponseCode.ITEM_NOT_OWNED, "Item not owned."));
    }

    @Override
    public void launchPriceChangeConfirmationFlow(Activity activity, PriceChangeFlowParams params,
                                                  PriceChangeConfirmationListener confirmationListener) {
        // When connected, the result is always USER_CANCELED and no price-change screen is shown.
        confirmationListener.onPriceChangeConfirmationResult(isReady()
                ? result(BillingResponseCode.USER_CANCELED, "") : notReady());
    }
}
