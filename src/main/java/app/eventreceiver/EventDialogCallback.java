/*
 * Declares one hook that attaches an implementation to an EventReceiverFragment.
 */
package app.eventreceiver;

public interface EventDialogCallback {
    void attachTo(EventReceiverFragment eventReceiverFragment);
}
