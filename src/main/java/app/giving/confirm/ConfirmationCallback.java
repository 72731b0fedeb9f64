/*
 * Reports a confirm or cancel choice through onConfirm or onCancel.
 */
package app.giving.confirm;

public interface ConfirmationCallback {
    
    void onConfirm();
    
    void onCancel();
}
