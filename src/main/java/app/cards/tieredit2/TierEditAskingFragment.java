/*
 * Screen that asks what to do with a card after its tiers step. onCreateView inflates the layout
 * through data binding and binds the fragment as its actions, so the layout's buttons call
 * saveCard or publishCardType. Both actions read the Card stored under "key_card" in the fragment
 * arguments and navigate through the view model's navigator. publishCardType goes to the home
 * screen, and saveCard picks the business or personal tiers editor by card type. The view model is
 * created lazily in this fragment's own store, and the back press is refused.
 */
package app.cards.tieredit2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentViewModelLazyKt;

import app.navigation.Navigator;
import app.databinding.ButtonBinding;
import app.meltador.android.R;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import net.zalrenor.app.domain.models.Card;
import net.zalrenor.app.domain.models.enums.CardType;
import net.zalrenor.app.presentation.cards.common.tiereditasking.TierEditAskingViewModel;

public final class TierEditAskingFragment extends HiltComponentFragment implements TierEditAskingActions {

    /**
     * Built on the first getValue; the store comes from this fragment through OwnerProvider, and
     * the null factory producer leaves creation to the fragment's default factory, which is the
     * Hilt factory from the base class.
     */
    public final Lazy viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(TierEditAskingViewModel.class), new ViewModelStoreProvider(new OwnerProvider(this)), null);
    public ButtonBinding binding;

    @Override
    public void setupViews() {
    }

    @Override
    public void setupObservers() {
    }

    @Override
    public boolean isBackAllowed() {
        return false;
    }
    
    @Override
    public void publishCardType() {
        Bundle arguments = getArguments();
        // A missing arguments bundle and a bundle without the card both lead to the null check on
        // the next line throwing.
        Card card = arguments != null ? (Card) arguments.getParcelable("key_card") : null;
        Intrinsics.checkNotNull(card);
        Intrinsics.checkNotNullExpressionValue(card, "arguments?.getParcelable<Card>(KEY_CARD)!!");
        TierEditAskingViewModel viewModel = (TierEditAskingViewModel) this.viewModel.getValue();
        viewModel.getClass();
        Intrinsics.checkNotNullParameter(card, "card");
        // Only PERSONAL counts as personal. Every other type goes home at tab 0 with false.
        boolean isPersonal = card.getType() == CardType.PERSONAL;
        viewModel.navigator.showHomeScreen(0, isPersonal);
    }

    @Override
    public void saveCard() {
        Bundle arguments = getArguments();
        // Same lookup as publishCardType; without the card, no navigation happens.
        Card card = arguments != null ? (Card) arguments.getParcelable("key_card") : null;
        Intrinsics.checkNotNull(card);
        Intrinsics.checkNotNullExpressionValue(card, "arguments?.getParcelable<Card>(KEY_CARD)!!");
        TierEditAskingViewModel viewModel = (TierEditAskingViewModel) this.viewModel.getValue();
        viewModel.getClass();
        Intrinsics.checkNotNullParameter(card, "card");
        // Example: a SCANNED_MINE card goes to the B-card tiers screen, while a PERSONAL card
        // falls through to the P-card tiers screen.
        if (card.getType() == CardType.BUSINESS || card.getType() == CardType.SCANNED_MINE) {
            // Each null stands for the parameter's default, here and below.
            viewModel.navigator.showBCardTiersEditScreen(card, Boolean.TRUE, null);
            return;
        }
        // TRUE sits third here but second in the B-card call, so each call keeps its own argument
        // position.
        viewModel.navigator.showPCardTiersEdit(card, null, Boolean.TRUE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int i = ButtonBinding.DEFAULT_ID;
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        // Inflated without attaching to the container; the root is returned for the fragment
        // manager to add.
        ButtonBinding binding = (ButtonBinding) ViewDataBinding.inflateInternal(inflater, R.layout.tier_edit_asking_fragment, container, false, null);
        Intrinsics.checkNotNullExpressionValue(binding, "TierEditAskingFragmentBi\u2026flater, container, false)");
        this.binding = binding;
        // A null binding ends in an uninitialized-property exception instead of a returned view.
        if (binding != null) {
            // Binding the fragment as the layout's actions connects the button clicks to saveCard
            // and publishCardType.
            binding.setActions(this);
            ViewDataBinding viewBinding = this.binding;
            if (viewBinding != null) {
                View root = viewBinding.getRoot();
                Intrinsics.checkNotNullExpressionValue(root, "views.root");
                return root;
            }
            Intrinsics.throwUninitializedPropertyAccessException("views");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("views");
        throw null;
    }
}
