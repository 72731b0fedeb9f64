package app.cards.pcard.connecting;

import app.navigation.base.BaseFragment;

import com.facebook.FacebookRequestError;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;

import org.json.JSONObject;

/**
 * Turns the graph response into a snackbar on error, or into navigation on success.
 */
public final class NameRequestCallback implements GraphRequest.GraphJSONObjectCallback {
    public final PCardConnectFragment owner;

    @Override
    public final void onCompleted(JSONObject jsonObject, GraphResponse response) {
        FacebookRequestError error = response.getError();
        if (error != null) {
            BaseFragment baseFragment = this.owner;
            String errorMessage = error.getErrorMessage();
            baseFragment.showSnackbar(errorMessage);
        }
        else {
            // optString gives an empty string when "name" is absent.
            String name = jsonObject.optString("name");
            PCardConnectFragment fragment = this.owner;
            // The name goes on to the creating screen.
            fragment.getViewModel().navigator.showPCardCreatingScreen(name);
        }
    }

    public NameRequestCallback(PCardConnectFragment owner) {
        this.owner = owner;
    }
}
