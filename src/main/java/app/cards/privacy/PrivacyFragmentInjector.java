/*
 * The type that M()'s result is cast to, used to inject a PrivacyFragment.
 */
package app.cards.privacy;

public interface PrivacyFragmentInjector {
    void inject(PrivacyFragment fragment);
}
