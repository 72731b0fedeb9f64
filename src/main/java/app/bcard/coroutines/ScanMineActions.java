package app.bcard.coroutines;

/**
 * Click handlers for the scanning screen's capture, delete, done and retry controls.
 */
public interface ScanMineActions {
    void onCaptureClicked();
    void onDeleteClicked();
    void onDoneClicked();
    void onRetryClicked();
}
