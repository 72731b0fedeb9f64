/*
 * Creates PurchaseStoreViewModel instances, pulling a Navigator and a PaymentHelper from its two
 * providers each time a model is built.
 */
package app.balance.purchasestore;

import app.navigation.Navigator;

import net.zalrenor.app.presentation.balance.purchasestore.PurchaseStoreViewModel;

import w.t.b0_2;
import w.t.g0_2;

public final class PurchaseStoreViewModelFactory implements w.q.a.b {
    public final a0.a.a<Navigator> storeProvider;
    public final a0.a.a<PaymentHelper> billingProvider;

    public PurchaseStoreViewModelFactory(a0.a.a<Navigator> storeProvider, a0.a.a<PaymentHelper> billingHelper) {
        this.storeProvider = storeProvider;
        this.billingProvider = billingHelper;
    }

    /**
     * Ignores the extras; each call asks both providers again, so whether models share a helper
     * depends on what the providers return.
     */
    @Override
    public g0_2 a(b0_2 extras) {
        return new PurchaseStoreViewModel(storeProvider.get(), billingProvider.get());
    }
}
