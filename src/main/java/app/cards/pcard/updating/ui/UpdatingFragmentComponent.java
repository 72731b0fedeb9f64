/*
 * Injection entry point that UpdatingBaseFragment casts its component to before injecting
 * PCardUpdatingFragment.
 */
package app.cards.pcard.updating.ui;

public interface UpdatingFragmentComponent
{
	void inject(PCardUpdatingFragment fragment);
}
