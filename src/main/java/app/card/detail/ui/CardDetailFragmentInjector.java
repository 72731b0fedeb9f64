/*
 * Injects a BcardViewingFragment; CardDetailBaseFragment casts its component object to this type.
 */
package app.card.detail.ui;

public interface CardDetailFragmentInjector {
    void injectFragment(BcardViewingFragment bcardViewingFragment);
}
