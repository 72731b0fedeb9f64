/*
 * Callback contract that lets a PurchaseStoreFragment report a requested purchase.
 */
package app.balance.purchasestore;

public interface PurchaseFragmentListener {
    void onPurchaseRequested(PurchaseStoreFragment fragment);
}
