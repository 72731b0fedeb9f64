/*
 * Getting-start screen whose view is the getting_start_fragment layout bound to a
 * GettingStartViewModel. The constructor obtains the view model through w.p.a.f, with the store
 * read from this fragment by way of FragmentSupplier and ViewModelStoreSupplier. i1 inflates the
 * binding and sets the view model on it; setupViews then drives signupButton visibility from
 * hasContactsData.
 */
package app.ui.getting.start;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import b0.r.c.k;
import b0.r.c.u;

import app.databinding.GettingStartBinding;

import net.zalrenor.app.presentation.getting.GettingStartViewModel;

import w.t.w_2;

public final class GettingStartFragment extends GettingStartBaseFragment {

    public GettingStartBinding binding;

    public final b0.e_2 viewModel;

    @Override
    public void setupObservers() {
    }

    @Override
    public void setupViews() {
        ((GettingStartViewModel) viewModel.getValue()).hasContactsData.observe(T0(), new w_2() {
            @Override
            public void d(Object o) {
                Boolean hasContacts = (Boolean) o;
                k.d(hasContacts, "it");
                // Reads the binding field assigned in i1, so values must arrive only after i1 has
                // run. A true value shows signupButton; false sets GONE, so it takes no layout
                // space.
                Button btnSkip = binding.signupButton;
                k.d(btnSkip, "views.btnSkip");
                btnSkip.setVisibility(hasContacts ? View.VISIBLE : View.GONE);
            }
        });
    }

    public GettingStartFragment() {
        final b0.r.b.a ownerProducer = new FragmentSupplier(this);
        // FragmentSupplier returns this fragment and ViewModelStoreSupplier reads its h0() store,
        // so the view model is kept in this fragment's own store.
        viewModel = w.p.a.f(this, u.a(GettingStartViewModel.class), new ViewModelStoreSupplier(ownerProducer), null);
    }

    @Override
    public View i1(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        k.e(inflater, "inflater");
        GettingStartBinding binding;
        binding = (GettingStartBinding) ViewDataBinding.g(inflater,
                app.meltador.android.R.layout.getting_start_fragment, container, false, null);
        k.d(binding, "GettingStartFragmentBind\u2026flater, container, false)");
        // The local shadows the field; copying it here lets the observer in setupViews reach the
        // views later.
        this.binding = binding;
        binding.setViewModel((GettingStartViewModel) viewModel.getValue());

        // The binding's f view is returned as the fragment's root.
        View root = binding.f;
        k.d(root, "views.root");
        return root;
    }
}
