/*
 * Shows the card balances held by the shared MainViewModel and sends clicks on them to other
 * screens. setupViews observes MainViewModel.cards. Each emission sets which views are visible,
 * fills the balance texts and attaches a TopUpClickListener or a SelectCardClickListener. The two
 * view-model fields are built with ViewModelStoreProvider and read through getValue(), and
 * CreditViewModel's navigator supplies the activity for fragment transactions. The observer uses
 * binding, so i1 must have assigned it before cards emit.
 */
package app.balance.credit.view;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.databinding.ViewDataBinding;

import app.databinding.TitledValueBinding;
import app.meltador.android.R;
import app.navigation.Navigator;
import app.redeem.RedeemFragment;
import app.ui.helpers.UiHelpers;

import b0.r.c.l;
import b0.r.c.u;

import java.util.List;
import java.util.NoSuchElementException;
import java.util.stream.Collectors;

import net.zalrenor.app.domain.models.Card;
import net.zalrenor.app.domain.models.MyCards;
import net.zalrenor.app.domain.models.enums.CardType;
import net.zalrenor.app.presentation.MainViewModel;
import net.zalrenor.app.presentation.balance.credit.CreditViewModel;

import w.b.c.h;
import w.p.c.d0_2;
import w.p.c.m;
import w.t.j0;
import w.t.k0;
import w.t.w_2;

public final class CreditFragment
        extends InjectableFragment
        implements CreditNavigator
{
    /**
     * Fragment-level view model: selector 1 takes its store from the object FragmentProvider
     * returns, and both listeners read its navigator on each click.
     */
    public final b0.e_2 creditViewModel;
    /**
     * Selector 0 places this view model in the activity's view-model store rather than the
     * fragment's, and ActivityProvider supplies the factory source.
     */
    public final b0.e_2 mainViewModel = w.p.a.f(this
            , u.a(MainViewModel.class)
            , new ViewModelStoreProvider(0, this)
            , new ActivityProvider(this)
    );

    /**
     * Assigned in i1 and read by the cards observer, so it is null until i1 has run.
     */
    public TitledValueBinding binding;

    public CreditFragment()
    {
        FragmentProvider fragmentProvider;

        fragmentProvider = new FragmentProvider(this);
        // No factory is passed, so the fragment's default factory creates the view model.
        creditViewModel = w.p.a.f(this
                , u.a(CreditViewModel.class)
                , new ViewModelStoreProvider(1, fragmentProvider)
                , null
        );
    }

    @Override
    public View i1(
            LayoutInflater inflater
            , ViewGroup container
            , Bundle savedInstanceState)
    {
        // Inflates credit_fragment and keeps the binding for the observer in setupViews.
        this.binding =
                (TitledValueBinding) ViewDataBinding.g(inflater, R.layout.credit_fragment, container, false, null);
        // The fragment itself, which is a CreditNavigator, is given to the layout as its view
        // model.
        binding.setViewModel(this);
        return binding.f;
    }

    @Override
    public void setupObservers()
    {

    }

    @Override
    public void setupViews()
    {
        ((MainViewModel) mainViewModel.getValue()).cards.observe(T0(), new w_2()
        {
            @Override
            public void d(Object o)
            {
                MyCards myCards = (MyCards) o;
                List<Card> cards;
                boolean isPersonalCard;
                boolean isBusinessCard;

                cards = myCards.getCards();
                // The subtitle shows only for an empty list, and then both flags below are false,
                // so both layouts are hidden too.
                binding.subtitleText.setVisibility(cards.isEmpty() ? View.VISIBLE : View.GONE);

                // True when at least one PERSONAL card exists, because findFirst with orElse(null)
                // works as an any-match test.
                isPersonalCard = (cards
                        .stream()
                        .filter( card -> card.getType() == CardType.PERSONAL)
                        .findFirst()
                        .orElse(null) != null);
                // SCANNED_MINE cards count as business cards here and in the list built below, so
                // the two filters must stay in step.
                isBusinessCard = (cards
                        .stream()
                        .filter( card -> (card.getType() == CardType.BUSINESS || card
                                .getType() == CardType.SCANNED_MINE))
                        .findFirst()
                        .orElse(null) != null);
                // INVISIBLE, not GONE, keeps the space of a hidden layout. A hidden layout also
                // keeps the text and click listener from an earlier emission.
                binding.topLayout.setVisibility(isPersonalCard ? View.VISIBLE : View.INVISIBLE);
                binding.bottomLayout.setVisibility(isBusinessCard ? View.VISIBLE : View.INVISIBLE);

                if (isPersonalCard)
                {
                    Card personalCard;

                    // Only the first PERSONAL card is used, and orElseThrow cannot fire because
                    // isPersonalCard already proved a match. Example: with PERSONAL cards 5 and 8,
                    // card 5 is shown and topped up.
                    personalCard = cards
                            .stream()
                            .filter( card -> card.getType() == CardType.PERSONAL)
                            .findFirst()
                            .orElseThrow(() -> new NoSuchElementException("Collection contains no element matching the predicate."));
                    // Each emission replaces the listener, so a click always uses the card from
                    // the latest list.
                    binding.topLayout.setOnClickListener(new TopUpClickListener(CreditFragment.this, personalCard));
                    binding.valueText
                            .setText(String.valueOf(personalCard.getBalanceTotalPersonal()));
                }
                if (isBusinessCard)
                {
                    String balanceText;
                    List<Card> businessCards;

                    binding.bottomLayout.setOnClickListener(new SelectCardClickListener(CreditFragment.this));
                    // The text is rebuilt on each emission, so titleText lists only the current
                    // business cards, one line each, with a trailing newline. Example: one
                    // BUSINESS card and one SCANNED_MINE card give two lines.
                    balanceText = "";
                    businessCards = cards
                            .stream()
                            .filter( card -> (card.getType() == CardType.BUSINESS || card
                                    .getType() == CardType.SCANNED_MINE))
                            .collect(Collectors.toList());
                    // One line per business card: its personal plus company balance.
                    for (Card businessCard : businessCards)
                        balanceText += businessCard.getBalanceTotalPersonal() + businessCard
                                .getBalanceTotalCompany() + "\n";
                    binding.titleText.setText(balanceText);
                }
            }
        });
    }

    @Override
    public void showRedeemFragment()
    {
        // Navigation uses the activity held by the navigator, not this fragment's host.
        Navigator navigator = ((CreditViewModel) this.creditViewModel
            .getValue())
            .navigator;
        Log.e("xxx", "showRedeemFragment");
        h activity = navigator.activityRef.get();
        // When the navigator holds no activity, the call does nothing.
        if (activity != null)
        {
            d0_2 fragmentManager = UiHelpers.getSupportFragmentManager(activity, "activity", "activity.supportFragmentManager");
            RedeemFragment redeemFragment = new RedeemFragment();
            w.p.c.a transaction = UiHelpers.beginTransaction(fragmentManager, "fragmentManager.beginTransaction()");
            // enter_animation plays when RedeemFragment enters and exit_animation when it is
            // popped. stay applies to the fragment beneath it in both directions.
            transaction.setCustomAnimations(R.anim.enter_animation, R.anim.stay, R.anim.stay, R.anim.exit_animation);
            String simpleName = RedeemFragment.class.getSimpleName();
            // Adds the transaction to the back stack under the fragment's class name.
            transaction.addToBackStack(simpleName);
            transaction.e(R.id.main_container, redeemFragment, null, 1);
            transaction.i();
        }
    }

    /**
     * c() returns the wrapped fragment. ViewModelStoreProvider selector 1 casts that result to k0.
     */
    public static final class FragmentProvider extends l implements b0.r.b.a {
        public FragmentProvider(m fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public Object c()
        {
            return fragment;
        }
        public final m fragment;
    }

    /**
     * c() passes the fragment and a "requireActivity()" label to UiHelpers.getDefaultFactory.
     * mainViewModel uses this provider as its factory source.
     */
    public static final class ActivityProvider extends l implements b0.r.b.a {
        @Override
        public Object c()
        {
            return UiHelpers.getDefaultFactory(this.fragment, "requireActivity()");
        }

        public ActivityProvider(m fragment) {
            super(0);
            this.fragment = fragment;
        }

        public final m fragment;
    }


    /**
     * The selector decides how owner is read: for 0 it must be an m, and for 1 a b0.r.b.a whose
     * c() returns a k0.
     */
    public static final class ViewModelStoreProvider extends l implements b0.r.b.a {
        // Selector 0 takes the store of the fragment's activity, 1 the store of the provided owner.
        @Override
        public final j0 c()
        {
            switch (selector)
            {
                case 0:
                {
                    ComponentActivity activity;
                    activity = ((m)owner).G1();
                    // Wraps the activity's own store in a new j0 on each call.
                    j0 viewModeStore = new j0(activity.getViewModelStore());
                    return viewModeStore;
                }
                case 1:
                {
                    k0 storeOwner = ((k0) ((b0.r.b.a) owner).c());
                    return storeOwner.h0();
                }

            }
            // Any selector other than 0 or 1 ends here, and throw null raises a
            // NullPointerException.
            throw null;
        }

        public ViewModelStoreProvider(int selector, Object owner) {
            super(0);
            this.selector = selector;
            this.owner = owner;
        }

        public final int selector;
        public final Object owner;
    }
}
