package app.eventreceiver;

/**
 * Actions offered for the event on screen: accept it or decline it.
 */
public interface EventReceiverView {
    void sendMessageBack();

    void ignoreMessage();
}
