package app.cards.pcard.connecting;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import app.navigation.base.BaseFragment;
import app.databinding.PCardConnectBinding;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.internal.CallbackManagerImpl;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;

import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;

import net.zalrenor.app.presentation.cards.pcard.connecting.PCardConnectViewModel;

/**
 * Facebook login screen: fetches the user's name and opens the card-creating screen with it.
 */
public final class PCardConnectFragment extends HiltFragment implements ConnectActions {

    public static final int DEFAULT_ARG = 0;

    public PCardConnectBinding binding;
    /**
     * The view model store comes from this fragment itself, so the view model lives as long as
     * this fragment.
     */
    public final Lazy viewModelLazy = w.p.a.f(this, Reflection.getOrCreateKotlinClass(PCardConnectViewModel.class),
            new ViewModelStoreLambda(new OwnerLambda(this)),
            null);
    /**
     * One manager per fragment; a1 forwards results to it so the registered login callback fires.
     */
    public final CallbackManager callbackManager = new CallbackManagerImpl();

    public final PCardConnectViewModel getViewModel() {
        return (PCardConnectViewModel)viewModelLazy.getValue();
    }

    @Override
    public View i1(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (PCardConnectBinding) ViewDataBinding.g(inflater, app.meltador.android.R.layout.p_card_connect_fragment, container, false, null);

        binding.setViewModel(getViewModel());
        // Layout actions call back into login and clearName here.
        binding.setActions(this);
        return binding.f;
    }

    @Override
    public void setupViews() {
    }

    @Override
    public boolean isBackAllowed() {
        return false;
    }

    @Override
    public void setupObservers() {
        // LoginManager is a shared instance, so the callback is registered against this fragment's
        // callbackManager.
        LoginManager.getInstance().registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                Bundle parameters = new Bundle();
                // Only name and email are asked for; NameRequestCallback reads just the name.
                parameters.putString("fields", "name,email");
                // A null result yields a null access token for the request.
                GraphRequest request = GraphRequest.newMeRequest(loginResult != null ? loginResult.getAccessToken() : null, new NameRequestCallback(PCardConnectFragment.this));
                request.setParameters(parameters);
                request.executeAsync();
            }

            @Override
            public void onCancel() {
                Log.e("xxx", "Facebook login: user cancelled!");
            }

            @Override
            public void onError(FacebookException e) {
                Log.e("xxx", "Facebook login: error - " + e.getLocalizedMessage());
                BaseFragment baseFragment = PCardConnectFragment.this;
                String localizedMessage = e.getLocalizedMessage();
                // Falls back to a generic message when the exception gives none.
                if (localizedMessage == null) {
                    localizedMessage = PCardConnectFragment.this.Q0(app.meltador.android.R.string.unknown_error);
                }
                baseFragment.showSnackbar(localizedMessage);
            }
        });
    }

    @Override
    public void a1(int requestCode, int resultCode, Intent data) {
        super.a1(requestCode, resultCode, data);
        ((CallbackManagerImpl) callbackManager).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void login() {
        // Asks for the same permissions whose fields the graph request reads.
        LoginManager.getInstance().logInWithReadPermissions(this, b0.n.e_2.u(new String[]{"public_profile", "email"}));
    }

    @Override
    public void clearName() {
        // Skips Facebook and opens the creating screen with no name.
        getViewModel().navigator.showPCardCreatingScreen(null);
    }
}
