/*
 * Injection entry point that HiltFragment casts its generated component to.
 */
package app.cards.pcard.connecting;

public interface FragmentInjector {
    void inject(PCardConnectFragment pCardConnectFragment);
}
