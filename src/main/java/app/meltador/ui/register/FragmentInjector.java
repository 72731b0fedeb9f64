/*
 * Receives RegisterFragment from BaseHiltFragment.injectIfNeeded the first time the fragment wraps
 * its context.
 */
package app.meltador.ui.register;

public interface FragmentInjector {
    void inject(RegisterFragment registerFragment);
}
