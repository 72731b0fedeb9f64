/*
 * Declares two calls for showing and hiding a loading state.
 */
package app.bcard.scanningother;

public interface ScanningCallbacks {
    void showLoading();
    void hideLoading();
}
