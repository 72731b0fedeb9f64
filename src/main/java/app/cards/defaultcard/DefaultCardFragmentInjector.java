/*
 * The type that M()'s result is cast to, used to inject a SetDefaultCardFragment.
 */
package app.cards.defaultcard;

public interface DefaultCardFragmentInjector {
    void inject(SetDefaultCardFragment fragment);
}
