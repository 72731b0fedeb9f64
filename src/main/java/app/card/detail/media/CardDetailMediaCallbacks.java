/*
 * Injects a BCardDetailMainFragment; CardDetailMediaBaseFragment casts its component object to
 * this type.
 */
package app.card.detail.media;

public interface CardDetailMediaCallbacks {
    void injectFragment(BCardDetailMainFragment bCardDetailMainFragment);
}
