/*
 * Two actions PCardConnectFragment implements and hands to its layout binding.
 */
package app.cards.pcard.connecting;

public interface ConnectActions {
    void login();
    void clearName();
}
