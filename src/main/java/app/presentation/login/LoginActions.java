/*
 * Actions the login screen's bound layout invokes: registration, password submit, Facebook and
 * Google.
 */
package app.presentation.login;

public interface LoginActions {
	void openRegistration();

	void submitLogin();

	void loginWithFacebook();

	void loginWithGoogle();
}
