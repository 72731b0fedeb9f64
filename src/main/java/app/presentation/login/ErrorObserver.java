/*
 * Routes one string value from the login view model into LoginFragment. The index given at
 * construction decides whether the string becomes an email error, a password error or a snackbar
 * message.
 */
package app.presentation.login;

import b0.r.c.k;

import com.google.android.material.textfield.TextInputLayout;

import w.t.w_2;

public final class ErrorObserver<T> implements w_2 {
  public final int index;
  public final Object fragment;

  @Override
  public final void d(Object it) {
    final int index_ = index;
    // Index 0 goes to tilEmail, 1 to tilPassword and 2 to showSnackbar. Any other index reaches
    // throw null, which raises a NullPointerException.
    switch (index_) {
      case 0:
        String message = (String) it;
        TextInputLayout layout0 = LoginFragment.bindingOf((LoginFragment) fragment).tilEmail;
        k.d(layout0, "views.tilEmail");
        layout0.setError(message);
        break;

      case 1:
        final String message1 = (String) it;
        TextInputLayout layout1 = LoginFragment.bindingOf((LoginFragment) fragment).tilPassword;
        k.d(layout1, "views.tilPassword");
        layout1.setError(message1);
        break;

      case 2:
        final String message2 = (String) it;
        k.d(message2, "it");
        ((LoginFragment) fragment).showSnackbar(message2);
        break;

      default:
        throw null;
    }
  }

  public ErrorObserver(int index, Object fragment) {
    this.index = index;
    this.fragment = fragment;
  }
}
