/*
 * The component returned by M() is cast to this type to inject PCardCreatingFragment.
 */
package app.pcard.creating;

public interface Tab2FragmentInjector {
    void inject(PCardCreatingFragment fragment);
}
