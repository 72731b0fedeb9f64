package app.eventreceiver;

/**
 * Actions offered for the event on screen: accept it or decline it.
 */
public interface EventReceiverView {
    void sendMessageBack();

    void ignoreMessage();

    /** The accept icon of the event screen's binding. */
    default void onIcon2Click() {
        sendMessageBack();
    }

    /** The decline icon of the event screen's binding. */
    default void onIcon3Click() {
        ignoreMessage();
    }
}
