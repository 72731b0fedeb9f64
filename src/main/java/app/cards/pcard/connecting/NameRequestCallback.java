/*
 * Handles the reply to the name request PCardConnectFragment sends after login. An error in the
 * response becomes a snackbar on the owner; otherwise the name field goes to the creating screen.
 */
package app.cards.pcard.connecting;

import app.navigation.base.BaseFragment;

import e.f.m;
import e.f.r;
import e.f.v_2;

import org.json.JSONObject;

public final class NameRequestCallback implements r.e_2 {
    public final PCardConnectFragment owner;

    @Override
    public final void a(JSONObject jsonObject, v_2 response) {
        m error = response.c;
        if (error != null) {
            BaseFragment baseFragment = this.owner;
            String errorMessage = error.a();
            baseFragment.showSnackbar(errorMessage);
        }
        else {
            // optString does not throw when the name key is absent.
            String name = jsonObject.optString("name");
            PCardConnectFragment fragment = this.owner;
            fragment.getViewModel().navigator.showPCardCreatingScreen(name);
        }
    }

    public NameRequestCallback(PCardConnectFragment owner) {
        this.owner = owner;
    }
}
