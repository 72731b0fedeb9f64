/*
 * Single callback, sendCard, implemented by ShareContactConfirmingFragment to start sharing.
 */
package app.introducing.confirming;

public interface ShareContactConfirmListener {
    void sendCard();
}
