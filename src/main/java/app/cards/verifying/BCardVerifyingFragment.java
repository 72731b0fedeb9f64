/*
 * Fragment for the BCard verifying screen. i1 inflates the layout with data binding and binds the
 * view model. setupObservers sends clicks to VerifyingClickListener, index 0 from scanLayout and
 * index 1 from verifyIcon. setupViews subscribes to the view model's message, error and verified
 * values, with T0() as owner.
 */
package app.cards.verifying;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import app.databinding.BCardVerifyingBinding;

import b0.r.c.k;
import b0.r.c.u;

import net.zalrenor.app.presentation.cards.bcard.verifying.BCardVerifyingViewModel;

import w.t.w_2;

public final class BCardVerifyingFragment extends BaseVerifyingFragment {

    public static final int DEFAULT_INDEX = 0;
    public BCardVerifyingBinding binding;
    /**
     * w.p.a.f receives the view model class and a ViewModelStoreProvider that takes this fragment
     * as owner; getViewModel casts getValue() to BCardVerifyingViewModel.
     */
    public final b0.e_2 viewModel = w.p.a.f(this, u.a(BCardVerifyingViewModel.class), new ViewModelStoreProvider(new ViewModelOwnerProvider(this)), null);

    // region Overrides

    @Override
    public boolean isBackAllowed() {
        return false;
    }

    @Override
    public View i1(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        k.e(inflater, "inflater");

        binding = (BCardVerifyingBinding) ViewDataBinding.g(inflater,
                app.meltador.android.R.layout.b_card_verifying_fragment, container, false, null);
        binding.setViewModel(getViewModel());

        return binding.f;
    }

    // endregion

    // region Views setup

    @Override
    public void setupObservers() {
        binding.scanLayout.setOnClickListener(new VerifyingClickListener(0, this));
        binding.verifyIcon.setOnClickListener(new VerifyingClickListener(1, this));
    }

    // endregion

    // region Live data

    @Override
    public void setupViews() {
        // Messages and errors are shown the same way: both StringObserver indexes call
        // showSnackbar with the text.
        getViewModel().message.observe(T0(), new StringObserver(0, this));
        getViewModel().error.observe(T0(), new StringObserver(1, this));
        // Each verified value is passed to showLoading as the loading flag.
        getViewModel().verified.observe(T0(), new w_2() {
            @Override
            public void d(Object t) {
                final Boolean loading = (Boolean) t;
                showLoading(loading);
            }
        });
    }

    public final BCardVerifyingViewModel getViewModel() {
        return (BCardVerifyingViewModel) viewModel.getValue();
    }

    // endregion
}
