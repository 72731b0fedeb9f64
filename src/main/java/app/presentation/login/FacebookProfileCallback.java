/*
 * Handles the profile reply produced by the request that FacebookCallback sends. If the response
 * carries an error, its message is shown as a snackbar on the login fragment. Otherwise the email
 * from the JSON and the token string from the login result go to the view model's
 * loginWithSocialNetwork, with the Facebook login method.
 */
package app.presentation.login;

import b0.r.c.k;

import e.f.j0.v_2;
import e.f.m;
import e.f.r;

import net.zalrenor.app.domain.models.enums.LoginMethod;
import net.zalrenor.app.presentation.login.LoginViewModel;

import org.json.JSONObject;

import app.navigation.base.BaseFragment;

public final class FacebookProfileCallback implements r.e_2 {
  public final LoginFragment.FacebookCallback loginFragment;
  public final v_2 accessToken;

  @Override
  public final void a(JSONObject object, e.f.v_2 response) {
    m error = response.c;
    if (error != null) {
      BaseFragment baseFragment = loginFragment.outerFragment;
      k.d(error, "response.error");
      String message = error.a();
      k.d(message, "response.error.errorMessage");
      baseFragment.showSnackbar(message);
    } else {
      // optString yields an empty string when the email field is absent, so the login call still
      // goes ahead.
      String email = object.optString("email");
      LoginFragment fragment = loginFragment.outerFragment;
      final int ZERO_INDEX = LoginFragment.ZERO_INDEX;
      LoginViewModel model = fragment.getViewModel();
      k.d(email, "email");
      v_2 token = accessToken;
      e.f.a innerToken;
      String accessTokenString;
	  // The token string is null when either the login result or its inner a is null, and
	  // loginWithSocialNetwork receives that null.
	  if (token != null && (innerToken = token.a) != null) {
        accessTokenString = innerToken.k;
      } else {
        accessTokenString = null;
      }
	  String loginMethod = LoginMethod.FACEBOOK.getMethod();
      model.loginWithSocialNetwork(
              email, accessTokenString, loginMethod
      );
    }
  }

  public FacebookProfileCallback(LoginFragment.FacebookCallback loginFragment, v_2 accessToken) {
    this.loginFragment = loginFragment;
    this.accessToken = accessToken;
  }
}
