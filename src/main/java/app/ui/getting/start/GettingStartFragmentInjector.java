/*
 * Single injection entry point GettingStartBaseFragment casts its component to.
 */
package app.ui.getting.start;

public interface GettingStartFragmentInjector {
    void inject(GettingStartFragment fragment);
}
