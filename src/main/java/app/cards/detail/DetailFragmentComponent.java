/*
 * Injection entry point that DetailBaseFragment casts its component to before injecting
 * PersonalContactDetailFragment.
 */
package app.cards.detail;

public interface DetailFragmentComponent
{
	void inject(PersonalContactDetailFragment fragment);
}
