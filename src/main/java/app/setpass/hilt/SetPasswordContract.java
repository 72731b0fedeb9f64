/*
 * The binding calls onSubmitClick, and implementers supply only submitPassword, to which the
 * default method forwards.
 */
package app.setpass.hilt;

/**
 * The set-password form's actions, as its binding (set_password_fragment) calls them: the submit
 * button's click is the fragment's submitPassword.
 */
public interface SetPasswordContract {

    void submitPassword();

    default void onSubmitClick() {
        submitPassword();
    }
}
