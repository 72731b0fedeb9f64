/*
 * Single callback that BCardTiersEditFragment implements to save the current tier selection.
 */
package app.cards.bcard.tieredit;

public abstract interface TierSaveListener {
    public abstract void save();
}
