/*
 * Shows a static screen: i1 inflates the redeem layout and keeps its binding, while setupViews and
 * setupObservers add nothing.
 */
package app.redeem;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import b0.r.c.k;

import app.navigation.base.BaseFragment;
import app.databinding.SingleViewBinding;

import java.util.Objects;

public final class RedeemFragment extends BaseFragment {
    @Override
    public void setupViews() {
    }

    @Override
    public void setupObservers() {

    }

    @Override
    public View i1(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        k.e(inflater, "inflater");
        // The root is returned unattached to the container. It must be a LinearLayout, or the cast
        // below fails with ClassCastException.
        View view = inflater.inflate(app.meltador.android.R.layout.redeem_fragment, container, false);
        Objects.requireNonNull(view, "rootView");
        SingleViewBinding inflate = new SingleViewBinding((LinearLayout) view);
        k.d(inflate, "RedeemFragmentBinding.in\u2026flater, container, false)");
        binding = inflate;
        LinearLayout linearLayout = inflate.root;
        k.d(linearLayout, "views.root");
        return linearLayout;
    }

    /**
     * Null until i1 runs; each later i1 call replaces it with the new view's binding.
     */
    public SingleViewBinding binding;
}
