/*
 * Runs the credit purchase screen for one card. setupObservers asks the view model for the card
 * named by the CARD_ID argument, and setupViews reacts to the card, loading and message streams.
 * Once a card arrives, six labels each select an amount from creditOptions by storing it on the
 * contentLayout tag. logoImage then confirms, reading that tag back to start the top-up. The
 * binding set in i1 reaches the listeners through getBinding.
 */
package app.tallevia;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import b0.m;
import b0.r.c.k;
import b0.r.c.u;

import app.navigation.base.BaseFragment;
import app.databinding.CardDetailBinding;
import app.utils.EventObserver;

import java.util.List;
import java.util.Objects;

import net.zalrenor.app.domain.models.Card;
import net.zalrenor.app.presentation.balance.tallevia.TalleViaViewModel;

import w.t.w_2;

/**
 * A purchase company fragment.
 */
public final class TalleViaFragment extends HiltInjectableFragment {

    @Override
    public void setupObservers() {
        Bundle bundle = this.m_2;
        // With no arguments no card is requested; a bundle without CARD_ID gives 0 from getInt.
        if (bundle != null) {
            int cardId = bundle.getInt("CARD_ID");
            TalleViaViewModel viewModel = getViewModel();
            Objects.requireNonNull(viewModel);
            e.q.a.a.j0(w.p.a.l(viewModel), null, null, new CardIdAvailableAction(viewModel, cardId, null), 3, null);
        }
    }


    @Override
    public void setupViews() {
        // The screen opens with the amount at initialIndex chosen and shown.
        new CreditOptionClickListener(initialIndex, this).onClick(null);
        getViewModel().card.observe(T0(), new w_2(){
            @Override
            public final void d(Object obj) {
                Card it = (Card) obj;
                TextView textView = binding.detailLabel8;
                k.d(textView, "views.tvName");
                textView.setText(it.getCompanyName());

                // List position becomes the option index, so label order must match creditOptions:
                // detailLabel3 picks 25, detailLabel5 50, detailLabel1 100, detailLabel2 200,
                // detailLabel4 300 and detailLabel6 500. The listeners are replaced each time a
                // card is emitted.
                int index = 0;
                for (Object obj2 : b0.n.e_2.u(binding.detailLabel3, binding.detailLabel5, binding.detailLabel1, binding.detailLabel2, binding.detailLabel4, binding.detailLabel6)) {
                    ((TextView) obj2).setOnClickListener(new CreditOptionClickListener(index, TalleViaFragment.this));
                    index++;
                }
                binding.logoImage.setOnClickListener(new ConfirmClickListener(TalleViaFragment.this));
            }
        });

        getViewModel().loading.observe(T0(), new w_2(){
            @Override
            public final void d(Object obj) {
                BaseFragment baseFragment = TalleViaFragment.this;
                k.d(obj, "it");
                // The value is cast to Boolean, so the loading stream must emit Booleans.
                baseFragment.showLoading((Boolean) obj);
            }
        });

        final class MessageHandler extends b0.r.c.l implements b0.r.b.l {
            public MessageHandler() {
                super(1);
            }
            @Override
            public Object m(Object obj) {
                String it = (String) obj;
                k.e(it, "it");
                TalleViaFragment.this.showSnackbar(it);
                return m.a;
            }
        }
        // Message strings reach MessageHandler through EventObserver and are shown with
        // showSnackbar.
        getViewModel().message.observe(T0(), new EventObserver(new MessageHandler()));
    }

    public final TalleViaViewModel getViewModel() {
        return (TalleViaViewModel) viewModelLazy.getValue();
    }

    public static final CardDetailBinding getBinding(TalleViaFragment fragment) {
        CardDetailBinding binding = fragment.binding;
        // Listeners call this instead of reading binding directly, so a missing binding ends in
        // k.k and a throw rather than a null being used.
        if (binding == null) {
            k.k("views");
            throw null;
        }
        return binding;
    }

    @Override
    public View i1(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        k.e(inflater, "inflater");
        CardDetailBinding inflate = (CardDetailBinding) ViewDataBinding.g(inflater, app.meltador.android.R.layout.purchase_company_fragment, container, false, null);
        k.d(inflate, "TalleViaFragmentB\u2026flater, container, false)");
        binding = inflate;
        View view = inflate.f;
        k.d(view, "views.root");
        return view;
    }

    /**
     * The store used is this fragment's h0(), reached through OwnerSupplier and
     * ViewModelStoreSupplier.
     */
    public final b0.e_2 viewModelLazy = w.p.a.f(this, u.a(TalleViaViewModel.class), new ViewModelStoreSupplier(new OwnerSupplier(this)), null);

    public CardDetailBinding binding;
    /**
     * Credit amounts that can be selected.
     */
    public final List<Integer> creditOptions = b0.n.e_2.u(new Integer[]{25, 50, 100, 200, 300, 500});

    /**
     * Index 0, so the screen starts with 25 selected and shown.
     */
    public static final int initialIndex = 0;
}
