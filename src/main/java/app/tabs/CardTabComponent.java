/*
 * Injection entry point that HiltBaseFragment casts its component to before injecting
 * CardTabFragment.
 */
package app.tabs;

public interface CardTabComponent
{
	void inject(CardTabFragment fragment);
}
