/*
 * Shows the verifying screen. i1 inflates verifying_fragment, stores the binding and gives it the
 * VerifyingViewModel, and setupViews turns each message into a snackbar. From v1() until y1(), the
 * handler polls reFetchUserStatus. The view model comes from viewModelDelegate, which the
 * constructor builds with a store producer that reads the fragment itself.
 */
package app.verifying;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import javax.inject.Inject;

import b0.r.c.k;
import b0.r.c.u;

import app.databinding.VerifyingBinding;
import app.data.repository2.UserSession;

import net.zalrenor.app.presentation.verirying.VerifyingViewModel;

import w.t.w_2;

public final class VerifyingFragment extends BaseHiltFragment {

    public static final int initialCount = 0;

    @Inject
    public UserSession userSession;
    /**
     * Views
     */
    public VerifyingBinding binding;

    public final b0.e_2 viewModelDelegate;

    /**
     * Handler() with no argument binds to the looper of the thread that constructs the fragment,
     * so pollRunnable runs on that thread.
     */
    public final Handler handler = new Handler();

    // Re-fetches the user status every 3 seconds.
    public Runnable pollRunnable = new Runnable() {
        @Override
        public void run() {
            getViewModel().reFetchUserStatus();
            // Reschedules itself, so after v1 posts it, it runs at 0, 3000, 6000 ms and onward
            // until y1 clears the handler.
            handler.postDelayed(this, 3000L);
        }
    };

    public final VerifyingViewModel getViewModel() {
        return (VerifyingViewModel) viewModelDelegate.getValue();
    }

    public VerifyingFragment() {
        OwnerProducer ownerProducer = new OwnerProducer(this);
        viewModelDelegate = w.p.a.f(this, u.a(VerifyingViewModel.class), new ViewModelStoreProducer(ownerProducer), null);
    }

    @Override
    public View i1(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        k.e(inflater, "inflater");
        VerifyingBinding inflate = (VerifyingBinding) ViewDataBinding.g(inflater, app.meltador.android.R.layout.verifying_fragment, container, false, null);
        k.d(inflate, "VerifyingFragmentBinding\u2026flater, container, false)");
        binding = inflate;
        if (inflate != null) {
            inflate.setViewModel(getViewModel());
            VerifyingBinding verifyingBinding = binding;
            if (verifyingBinding != null) {
                View root = verifyingBinding.f;
                k.d(root, "views.root");
                return root;
            }
            k.k("views");
        } else {
            k.k("views");
        }
        // Reached only when a binding was null: k.k("views") has run, and throw null then raises a
        // NullPointerException.
        throw null;
    }

    @Override
    public void setupViews() {
        // Registers an observer with T0() as owner; each emitted value is cast to String and shown
        // through showSnackbar.
        getViewModel().getMessage().observe(T0(), new w_2() {
            @Override
            public void d(Object o) {
                String it = (String) o;
                VerifyingFragment fragment = VerifyingFragment.this;
                k.d(it, "it");
                fragment.showSnackbar(it);
            }
        });
    }

    @Override
    public void setupObservers() {
    }

    @Override
    public void v1() {
        K = true;
        handler.post(pollRunnable);
    }

    @Override
    public void y1() {
        // Passing null removes every pending callback, including the rescheduled pollRunnable;
        // without this, polling would go on after y1.
        handler.removeCallbacksAndMessages(null);
        K = true;
    }
}
