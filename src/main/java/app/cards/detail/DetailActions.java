/*
 * Six open actions that PersonalContactDetailFragment implements and hands to its layout binding.
 */
package app.cards.detail;

public interface DetailActions
{
	void openSocial();
	
	void openPhone();

	void openProfile();

	void openWebsite();

	void openAddress();

	void openEmail();
}
