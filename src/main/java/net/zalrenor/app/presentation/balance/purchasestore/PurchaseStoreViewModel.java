/*
 * Exposes purchase state to observers: loading and message are read-only LiveData aliases of
 * holders that writers reach through the typed getters, while skuDetails is the PaymentHelper's
 * purchases stream itself. The Navigator argument is accepted but never stored.
 */
package net.zalrenor.app.presentation.balance.purchasestore;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.android.billingclient.api.SkuDetails;

import app.navigation.Navigator;
import app.navigation.base.BaseViewModel;
import app.balance.purchasestore.PaymentHelper;
import app.utils.SingleEvent;

import java.util.List;

import w.t.v_2;

public final class PurchaseStoreViewModel extends BaseViewModel {
    public final PaymentHelper paymentHelper;

    public final MutableLiveData<Boolean> _loading;
    public final LiveData<Boolean> loading;

    public MutableLiveData<SingleEvent<String>> _message;
    public final LiveData<SingleEvent<String>> message;

    public final LiveData<List<SkuDetails>> skuDetails;

    public PurchaseStoreViewModel(Navigator navigator, PaymentHelper paymentHelper) {
        super();
        this.paymentHelper = paymentHelper;
        _loading = new v_2<>();
        _message = new v_2<>();
        loading = _loading;
        message = _message;
        // The same LiveData object as the helper's purchases, so whatever the helper posts reaches
        // observers of skuDetails directly.
        skuDetails = paymentHelper.purchases;
    }

    /** The loading holder the purchase listeners write to (a v_2, so .l/.j set and post). */
    public final v_2<Boolean> getMutableLoading() {
        // The cast succeeds because the constructor stores a v_2 in this final field.
        return (v_2<Boolean>) _loading;
    }

    /** The message holder the purchase callbacks post to. */
    public final v_2<SingleEvent<String>> getMutableMessage() {
        // Since _message is not final, this cast holds only while the field still refers to the
        // v_2 set in the constructor.
        return (v_2<SingleEvent<String>>) _message;
    }
}
