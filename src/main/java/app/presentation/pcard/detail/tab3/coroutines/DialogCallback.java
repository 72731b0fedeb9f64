/*
 * Declares two no-argument callbacks, onConfirm and onDismiss, for implementers to supply.
 */
package app.presentation.pcard.detail.tab3.coroutines;

public interface DialogCallback {
    void onConfirm();
    void onDismiss();
}
