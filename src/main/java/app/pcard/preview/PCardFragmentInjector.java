/*
 * Called once by PCardBaseFragment on its component to inject PCardPreviewFragment.
 */
package app.pcard.preview;

public interface PCardFragmentInjector {
    
    void injectFragment(PCardPreviewFragment fragment);
}
