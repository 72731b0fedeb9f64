/*
 * Injection callback: InjectableFragment casts its component to this type and hands it a
 * CreditFragment.
 */
package app.balance.credit.view;

public interface CreditFragmentInjector
{
	void inject(CreditFragment creditFragment);

}
