/*
 * com.android.billingclient.api.BillingClientStateListener under the name R8 gave it: the real
 * callbacks hand on to a (onBillingSetupFinished, with the result as f_2) and b (disconnected).
 */
package e.d.a.a;

import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;

public interface d extends BillingClientStateListener {
    void a(f_2 billingResult);

    void b();

    @Override
    default void onBillingSetupFinished(BillingResult billingResult) {
        a(new f_2(billingResult));
    }

    @Override
    default void onBillingServiceDisconnected() {
        b();
    }
}
