/*
 * Entry point through which the dependency graph fills the injected members of a
 * BCardEditingFragment.
 */
package app.bcard.editing;

public abstract interface EditingFragmentInjector {
    public abstract void inject(BCardEditingFragment bCardEditingFragment);
}
