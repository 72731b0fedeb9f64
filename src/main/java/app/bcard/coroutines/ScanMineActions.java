package app.bcard.coroutines;

/**
 * Click handlers for the scanning screen's capture, delete, done and retry controls.
 */
public interface ScanMineActions {
    void onCaptureClicked();
    void onEditTiersClicked();
    void onDoneClicked();
    void onRetryClicked();
}
