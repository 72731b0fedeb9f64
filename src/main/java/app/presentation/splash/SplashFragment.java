/*
 * Splash screen that waits two seconds after setupObservers runs and then checks the view model's
 * user repository. It starts SplashLoggedInContinuation for a logged-in user and
 * SplashLoggedOutContinuation otherwise, using w.p.a.l of that view model. Strings posted to the
 * view model's navigation stream are shown as snackbars.
 */
package app.presentation.splash;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import app.databinding.SimpleBinding;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import net.zalrenor.app.presentation.splash.SplashViewModel;

public final class SplashFragment extends SplashFragmentBase {

    public final Lazy viewModelLazy;

    public SimpleBinding binding;

    public SplashFragment() {
        final Function0<ViewModelProvider.Factory> factoryProducer = null;
        final Function0 ownerProducer = new Function0() {
            @Override
            public Object invoke() {
                return SplashFragment.this;
            }
        };
        this.viewModelLazy = w.p.a.f(this,
                Reflection.getOrCreateKotlinClass(SplashViewModel.class),
                new Function0() {
                    @Override
                    public Object invoke() {
                        ViewModelStore store = ((ViewModelStoreOwner) ownerProducer.invoke()).getViewModelStore();
                        return store;
                    }
                }, factoryProducer);
    }

    @Override
    public void setupObservers() {
        // new Handler() binds to the calling thread's Looper, so the login check runs on that
        // thread 2000 milliseconds later.
        new Handler().postDelayed(() -> {
            // The view model is read inside the delayed Runnable, not when it is posted.
            SplashViewModel value = (SplashViewModel) SplashFragment.this.viewModelLazy.getValue();
            // The two branches differ only in the start object; both pass the same view model and
            // the same remaining arguments to e.q.a.a.j0.
            if (value.userRepository.isLoggedIn()) {
                Log.e("xxx", "User already logged in");
                e.q.a.a.j0(w.p.a.l(value), null, null, new SplashLoggedInContinuation(value, null), 3, null);
            } else {
                e.q.a.a.j0(w.p.a.l(value), null, null, new SplashLoggedOutContinuation(value, null), 3, null);
            }
        }, 2000L);
    }

    /**
     * Each String from navigation is shown as a snackbar, scoped to the view lifecycle so the
     * observer goes away with the view.
     */
    @Override
    public void setupViews() {
        ((SplashViewModel) this.viewModelLazy.getValue()).navigation.observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(Object o) {
                String destination = (String) o;
                showSnackbar(destination);
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates splash_fragment without attaching it to container and keeps the binding in a
        // field; no view model is set on this binding.
        ViewDataBinding b = DataBindingUtil.inflate(inflater, app.meltador.android.R.layout.splash_fragment, container, false, null);
        this.binding = (SimpleBinding) b;
        View root = this.binding.getRoot();
        return root;
    }

}
