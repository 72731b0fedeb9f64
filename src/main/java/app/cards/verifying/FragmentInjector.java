/*
 * Receives a BCardVerifyingFragment to inject; BaseVerifyingFragment casts M()'s result to it.
 */
package app.cards.verifying;

public interface FragmentInjector {
    void inject(BCardVerifyingFragment fragment);
}
