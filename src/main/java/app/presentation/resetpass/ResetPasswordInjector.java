/*
 * Injection entry point that ResetPasswordFragmentBase casts its component to.
 */
package app.presentation.resetpass;

public interface ResetPasswordInjector {

    void inject(ResetPasswordFragment fragment);

}
