/*
 * Contract that the generated component must meet so InjectableFragment can inject a
 * MyCardsFragment.
 */
package app.cards.mycards.ui;

public interface FragmentInjector {
    void inject(MyCardsFragment fragment);
}
