package app.bcard.coroutines;

/**
 * Click handlers for the scanning screen's capture, delete, done and retry controls.
 */
public interface ScanMineActions {
    void onCaptureClicked();
    void onEditTiersClicked();
    void onDoneClicked();
    void onRetryClicked();

    // The layout's buttons (b_card_scanning_fragment): delete the card, save (continue to the
    // preview), edit the tiers, and pick the profile photo.
    default void onDeleteIconClick() {
        onDoneClicked();
    }

    default void onSaveIconClick() {
        onRetryClicked();
    }

    default void onSlackIconClick() {
        onEditTiersClicked();
    }

    default void onCameraIconClick() {
        onCaptureClicked();
    }
}
