/*
 * Receives SetPasswordFragment once from BaseSetPasswordFragment.injectIfNeeded when it first
 * wraps the context.
 */
package app.setpass.hilt;

public interface SetPasswordFragmentInjector {
    void inject(SetPasswordFragment p0);
}
