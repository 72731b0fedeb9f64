/*
 * A one-method callback taking no arguments and returning nothing.
 */
package app.cards.tieredit;

public interface CancelListener {
    void onCancel();
}
