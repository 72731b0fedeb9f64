/*
 * Hosts the card preview screen. i1 inflates the data-bound layout and hands it the
 * PCardPreviewViewModel. setupObservers reads a CardData from the m_2 bundle and gives it both to
 * a two-page PCardPagerAdapter on the view pager and to the view model. setupViews sends the view
 * model's error events to a snackbar and its loading flag to showLoading. The view model comes
 * from viewModel$delegate, whose store is this fragment's own, reached through OwnerFunction and
 * ViewModelStoreFunction.
 */
package app.pcard.preview;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import app.databinding.PCardPreviewBinding;
import app.meltador.android.R;
import app.navigation.base.BaseFragment;
import app.utils.EventObserver;

import b0.m;
import b0.r.c.k;
import b0.r.c.l;
import b0.r.c.u;

import java.util.Objects;

import net.zalrenor.app.domain.models.CardData;
import net.zalrenor.app.presentation.cards.pcard.preview.PCardPreviewViewModel;

import w.p.a;
import w.p.c.d0_2;
import w.t.w_2;

public final class PCardPreviewFragment extends PCardBaseFragment {

    /**
     * Assigned in i1. setupObservers reads it without a null check, so i1 must run before
     * setupObservers.
     */
    public PCardPreviewBinding binding;
    /**
     * Created in setupObservers; stays null if the bundle is absent.
     */
    public PCardPagerAdapter pagerAdapter;

    /**
     * The store producer chains ViewModelStoreFunction over OwnerFunction(this), so the view model
     * is kept in this fragment's own view model store.
     */
    public final b0.e_2 viewModel$delegate = a.f(this, u.a(
            net.zalrenor.app.presentation.cards.pcard.preview.PCardPreviewViewModel.class),
            new ViewModelStoreFunction(new OwnerFunction(this)), null);

    public final PCardPreviewViewModel getViewModel() {
        return (PCardPreviewViewModel) viewModel$delegate.getValue();
    }

    @Override
    public boolean isBackAllowed() {
        return false;
    }

    @Override
    public void setupObservers() {
        // Without this bundle nothing is set up: the pager gets no adapter and the view model gets
        // no card data.
        Bundle pcardBundle = m_2;
        if (pcardBundle != null) {
            d0_2 fm = u0();
            k.d(fm, "childFragmentManager");
            // The bundle must hold a CardData under "card_data"; any other Parcelable type makes
            // the cast below throw.
            Parcelable data = pcardBundle.getParcelable("card_data");
            k.c(data);
            CardData cardData = (CardData) data;
            pagerAdapter = new PCardPagerAdapter(fm, cardData);
            ViewPager viewpager = binding.viewPager;
            k.d(viewpager, "views.viewpager");
            viewpager.setAdapter(pagerAdapter);
            PCardPreviewViewModel viewModel = getViewModel();
            // The card is read from the bundle a second time under the same key, so the pager and
            // the view model get the card stored under "card_data".
            Parcelable data2 = pcardBundle.getParcelable("card_data");
            k.c(data2);
            CardData cardData2 = (CardData) data2;
            Objects.requireNonNull(viewModel);
            k.e(cardData2, "data");
            viewModel.cardData = cardData2;
        }
    }

    @Override
    public void setupViews() {
        // Forwards each message event to showMessage
        final class SnackbarHandler extends l implements b0.r.b.l {
            SnackbarHandler() {
                super(1);
            }

            @Override
            public Object m(Object o) {
                // Each error event carries a String; it is shown as a snackbar through
                // showMessage.
                String message = (String) o;
                k.e(message, "it");
                PCardPreviewFragment.this.showMessage(message);
                return m.a;
            }
        }

        // show message events
        getViewModel().error.observe(T0(), new EventObserver<>(new SnackbarHandler()));

        // observe loading state
        getViewModel().loading.observe(T0(), new w_2() {
            @Override
            public void d(Object o) {
                // A true value shows the loading state and false hides it, for as long as T0()
                // keeps the observer active.
                Boolean it = (Boolean) o;
                BaseFragment fragment = PCardPreviewFragment.this;
                k.d(it, "it");
                fragment.showLoading(it.booleanValue());
            }
        });
    }

    @Override
    public View i1(final LayoutInflater inflater, final ViewGroup viewGroup, final Bundle bundle) {
        int i = PCardPreviewBinding.NONE;
        w.m.c component = w.m.e_2.a;
        PCardPreviewBinding inflate = (PCardPreviewBinding) ViewDataBinding.g(inflater, R.layout.p_card_preview_fragment, viewGroup, false, null);
        k.d(inflate, "PCardPreviewFragmentBind\u2026flater, container, false)");
        binding = inflate;
        // Only reached if inflation returned null; throw null then ends the call with a
        // NullPointerException.
        if (inflate == null) {
            k.k("views");
            throw null;
        }
        // The layout reads the view model from the binding, so it must be set before the root view
        // is returned.
        inflate.setViewModel(getViewModel());
        ViewDataBinding viewDataBinding = binding;
        if (viewDataBinding == null) {
            k.k("views");
            throw null;
        }
        View root = viewDataBinding.f;
        k.d(root, "views.root");
        return root;
    }

    /** Shows a message of the save (success or the error) in a snackbar. */
    public final void showMessage(String message) {
        showSnackbar(message);
    }
}
