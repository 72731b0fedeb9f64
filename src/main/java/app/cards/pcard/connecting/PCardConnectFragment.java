/*
 * Connect screen that logs the user in and sends them to the creating screen with their profile
 * name. login asks for the public_profile and email permissions, and results come back through a1
 * into callbackManager. There, the handler registered in setupObservers requests the name and
 * email fields and hands the reply to NameRequestCallback. clearName skips all of this and
 * navigates with a null name.
 */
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

import e.f.f_2;
import e.f.h;
import e.f.j;
import e.f.r;
import e.f.i0.d;
import e.f.j0.v_2;

import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;

import net.zalrenor.app.presentation.cards.pcard.connecting.PCardConnectViewModel;

public final class PCardConnectFragment extends HiltFragment implements ConnectActions {

    public static final int DEFAULT_ARG = 0;

    public PCardConnectBinding binding;
    /**
     * Resolves the view model lazily; the store producer returns this fragment's own
     * ViewModelStore through OwnerLambda.
     */
    public final Lazy viewModelLazy = w.p.a.f(this, Reflection.getOrCreateKotlinClass(PCardConnectViewModel.class),
            new ViewModelStoreLambda(new OwnerLambda(this)),
            null);
    /**
     * Shared by the login registration in setupObservers and the result forwarding in a1, so both
     * must use this one instance.
     */
    public final f_2 callbackManager = new d();

    public final PCardConnectViewModel getViewModel() {
        return (PCardConnectViewModel)viewModelLazy.getValue();
    }

    @Override
    public View i1(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (PCardConnectBinding) ViewDataBinding.g(inflater, app.meltador.android.R.layout.p_card_connect_fragment, container, false, null);

        binding.setViewModel(getViewModel());
        // Passing this as the actions lets the binding reach login and clearName.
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
        e.f.j0.r.a().f(callbackManager, new h() {
            @Override
            public void a(Object o) {
                v_2 loginResult = (v_2) o;
                Bundle parameters = new Bundle();
                parameters.putString("fields", "name,email");
                // A null loginResult passes null instead of reading its a field.
                r request = r.m(loginResult != null ? loginResult.a : null, new NameRequestCallback(PCardConnectFragment.this));
                request.f = parameters;
                request.e();
            }

            @Override
            public void b() {
                Log.e("xxx", "Facebook login: user cancelled!");
            }

            @Override
            public void c(j e) {
                Log.e("xxx", "Facebook login: error - " + e.getLocalizedMessage());
                BaseFragment baseFragment = PCardConnectFragment.this;
                String localizedMessage = e.getLocalizedMessage();
                // Falls back to the unknown_error string, so an error without a localized message
                // still shows text in the snackbar.
                if (localizedMessage == null) {
                    localizedMessage = PCardConnectFragment.this.Q0(app.meltador.android.R.string.unknown_error);
                }
                baseFragment.showSnackbar(localizedMessage);
            }
        });
    }

    @Override
    public void a1(int requestCode, int resultCode, Intent data) {
        // Calls super first, then forwards the same codes and intent to callbackManager; the d
        // cast is needed because the field is typed f_2.
        super.a1(requestCode, resultCode, data);
        ((d) callbackManager).a(requestCode, resultCode, data);
    }

    @Override
    public void login() {
        e.f.j0.r.a().d(this, b0.n.e_2.u(new String[]{"public_profile", "email"}));
    }

    @Override
    public void clearName() {
        getViewModel().navigator.showPCardCreatingScreen(null);
    }
}
