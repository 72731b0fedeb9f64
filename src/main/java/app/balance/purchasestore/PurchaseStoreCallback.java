/*
 * Callback taking a title, a message, and separate company and individual counts.
 */
package app.balance.purchasestore;

public interface PurchaseStoreCallback {
    void showTitle(String text);

    void showMessage(String text);

    void updateCounts(int companies, int individuals);
}
