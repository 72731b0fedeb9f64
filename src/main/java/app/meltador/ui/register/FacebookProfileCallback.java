/*
 * Handles a Facebook Graph profile response for the register screen. On an error it passes the
 * error message to the fragment's showError. Otherwise it reads name and email from the JSON,
 * builds a large profile-picture URL from the fragment's userId, and calls the view model's
 * register with LoginMethod.FACEBOOK and the token value.
 */
package app.meltador.ui.register;

import b0.r.c.k;

import app.navigation.base.BaseFragment;

import e.f.j0.v_2;
import e.f.m;
import e.f.r;

import net.zalrenor.app.domain.models.enums.LoginMethod;

import org.json.JSONObject;

public final class FacebookProfileCallback implements r.e_2 {
    public final RegisterFragmentHolder outerFragment;
    public final v_2 accessToken;

    @Override
    public final void a(JSONObject object, e.f.v_2 response) {
        // When response.c is set, only the error path runs and object is never read.
        if (response.c != null) {
            /* Error occurred */
            BaseFragment fragment = outerFragment.fragment;
            m error = response.c;
            k.d(error, "response.error");
            String errorMessage = error.a();
            k.d(errorMessage, "response.error.errorMessage");
            fragment.showError(errorMessage);

        } else {
            /* Retrieve the name and email from the JSON object and build the profile picture URL */
            String name = object.optString("name");
            String email = object.optString("email");
            // The URL is assembled from the fragment's userId, placed between the graph host
            // prefix and the large-picture suffix.
            String pictureUrl = e.d.c.a.a.z(
                    e.d.c.a.a.G("http://graph.facebook.com/"),
                    outerFragment.fragment.userId,
                    "/picture?type=large");

            RegisterFragment registerFragment = outerFragment.fragment;
            // The last argument is accessToken.a.k only when both accessToken and its field a are
            // non-null; otherwise register receives null.
            registerFragment.getViewModel().register(
                    name,
                    email,
                    pictureUrl,
                    LoginMethod.FACEBOOK,
                    accessToken != null && accessToken.a != null
                            ? accessToken.a.k
                            : null);
        }
    }

    public FacebookProfileCallback(
            RegisterFragmentHolder outerFragment,
            v_2 aToken) {
        this.outerFragment = outerFragment;
        this.accessToken = aToken;
    }
}
