/*
 * A callback with one method that receives a TiersEditFragment.
 */
package app.cards.tieredit;

public interface TiersEditCallback {
    void accept(TiersEditFragment fragment);
}
