/*
 * Entry point that fills the injected members of a BCardTiersEditFragment.
 */
package app.cards.bcard.tieredit;

public abstract interface TierEditFragmentInjector {

    public abstract void injectFragment(BCardTiersEditFragment editFragment);
}
