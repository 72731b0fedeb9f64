/*
 * Called once by GivingBaseFragment on its component to inject ConfirmGivingFragment.
 */
package app.giving.confirm;

public interface GivingFragmentInjector {
    
    void injectFragment(ConfirmGivingFragment fragment);
}
