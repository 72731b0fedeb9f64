/*
 * Called once by ContactsBaseFragment on its component to inject ContactsFragment.
 */
package app.contacts;

public interface ContactsFragmentInjector {
    
    void injectFragment(ContactsFragment fragment);
}
