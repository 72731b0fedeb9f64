/*
 * The component from M() is cast to this type to inject PCardDetailTab1Fragment.
 */
package app.pcard.detail.tab1;

public interface Tab1FragmentInjector {
    void inject(PCardDetailTab1Fragment fragment);
}
