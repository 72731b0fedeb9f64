/*
 * Injects a LoginFragment; LoginFragmentBase gets it by casting the result of M().
 */
package app.presentation.login;

public interface LoginFragmentInjector {
	void inject(LoginFragment fragment);
}
