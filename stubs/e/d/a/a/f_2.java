/*
 * com.android.billingclient.api.BillingResult (final) under the name R8 gave it: the code reads its
 * fields a (responseCode) and b (debugMessage); this holds them, taken from the real result.
 */
package e.d.a.a;

import com.android.billingclient.api.BillingResult;

public final class f_2 {
    public final int a;
    public final String b;

    public f_2(BillingResult result) {
        this.a = result.getResponseCode();
        this.b = result.getDebugMessage();
    }
}
