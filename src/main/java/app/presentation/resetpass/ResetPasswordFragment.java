/*
 * Reset-password screen that inflates its data-bound layout and hands the binding the
 * ResetPasswordViewModel. It turns the view model's message stream into snackbars and its success
 * stream into loading state. The view model comes from a Lazy built in the constructor, whose
 * store function resolves this fragment's ViewModelStore only when called. setupViews needs the
 * view to exist, because its observers use the view lifecycle owner.
 */
package app.presentation.resetpass;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import app.databinding.ResetPasswordBinding;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import net.zalrenor.app.presentation.resetpass.ResetPasswordViewModel;

public final class ResetPasswordFragment extends ResetPasswordFragmentBase {
    public final Lazy viewModelLazy;
    public ResetPasswordBinding binding;

    public ResetPasswordFragment() {
        final Function0<ViewModelProvider.Factory> factoryProducer1 = null;
        final Function0 ownerProducer = new Function0() {
            @Override
            public Object invoke() {
                return ResetPasswordFragment.this;
            }
        };
        this.viewModelLazy = w.p.a.f(this,
                Reflection.getOrCreateKotlinClass(ResetPasswordViewModel.class),
                new Function0() {
                    @Override
                    public Object invoke() {
                        // The owner is read through ownerProducer inside invoke, so the store
                        // lookup happens when this function runs, not while the constructor is
                        // executing.
                        ViewModelStore store = ((ViewModelStoreOwner) ownerProducer.invoke()).getViewModelStore();
                        return store;
                    }
                }, factoryProducer1);
    }

    @Override
    public void setupObservers() {

    }

    @Override
    public void setupViews() {
        // Each String posted to message becomes a snackbar; observing with the view lifecycle
        // owner drops the observer when the view is destroyed.
        getViewModel().message.observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(Object o) {
                String message = (String) o;
                showSnackbar(message);
            }
        });

        getViewModel().success.observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(Object o) {
                // Each success value is cast to Boolean and passed straight to showLoading.
                Boolean isLoading = (Boolean) o;
                showLoading(isLoading);
            }
        });
    }

    /**
     * Every call reads the same Lazy, so repeated calls return the same view model.
     */
    public final ResetPasswordViewModel getViewModel() {
        return (ResetPasswordViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With attachToRoot false, container only supplies layout parameters and the returned root
        // is added by the fragment manager.
        ResetPasswordBinding resetPassBinding = (ResetPasswordBinding) DataBindingUtil.inflate(inflater, app.meltador.android.R.layout.reset_password_fragment, container, false, null);
        this.binding = resetPassBinding;
        // Setting the view model lets the layout's binding expressions read it.
        resetPassBinding.setViewModel(getViewModel());
        View root = this.binding.getRoot();
        return root;
    }

}
