/*
 * Shows the user's cards screen: the user's name, the contact tiers of the personal card and a
 * set-default button, and it sends clicks on to the business-card, personal-card and default-card
 * screens. i1 inflates the data binding and makes this fragment its presenter, so MyCardsView's
 * default click handlers call the show methods here. setupObservers watches the user in
 * MyCardsViewModel and the card list in MainViewModel. Each card emission redraws the tiers and
 * copies the list into MyCardsViewModel.cards, which the show methods read later. Every binding
 * access needs i1 to have run first, or it ends in a throw.
 */
package app.cards.mycards.ui;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.meltador.android.R;

import b0.r.c.k;
import b0.r.c.u;

import app.databinding.MyCardsBinding;

import app.cards.bcard.mybcards.MyBCardsFragment;
import app.cards.defaultcard.SetDefaultCardFragment;
import app.cards.pcard.updating.ui.PCardUpdatingFragment;
import app.data.repository2.UserSession;
import app.navigation.Navigator;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import net.zalrenor.app.domain.models.Card;
import net.zalrenor.app.domain.models.MyCards;
import net.zalrenor.app.domain.models.User;
import net.zalrenor.app.domain.models.enums.CardType;
import net.zalrenor.app.presentation.MainViewModel;
import net.zalrenor.app.presentation.cards.common.mycards.MyCardsViewModel;

import w.b.c.h;
import w.p.c.d0_2;
import w.p.c.m;
import w.p.c.p;
import w.t.w_2;

public final class MyCardsFragment extends InjectableFragment implements MyCardsView {
    /**
     * 0 is the value of View.VISIBLE. The cards observer starts the add button at this value and
     * switches it to 8 (View.GONE) when no qualifying card exists.
     */
    public static final int DEFAULT_INDEX = 0;

    public UserSession cardRepository;

    /**
     * CardEditClickListener reads this at click time; if it is still null, the Edit click ends in
     * a throw.
     */
    public Navigator navigator;
    /**
     * Set in i1. Every later access checks it for null and throws when the view has not been
     * created.
     */
    public MyCardsBinding views;

    public final b0.e_2 viewModel$delegate;
    public final b0.e_2 mainViewModel$delegate;

    public MyCardsFragment() {
        super();
        // MyCardsViewModel takes its store from this fragment itself (selector 1 with a
        // FragmentSupplier) and gets no custom factory.
        this.viewModel$delegate = w.p.a.f(this, u.a(MyCardsViewModel.class), new ViewModelStoreSupplier(1,new FragmentSupplier(this)), null);
        // MainViewModel takes its store from the hosting activity (selector 0) and uses
        // DefaultFactorySupplier as its factory supplier, so it is reached through the activity
        // rather than through this fragment.
        this.mainViewModel$delegate = w.p.a.f(this, u.a(MainViewModel.class), new ViewModelStoreSupplier(0,this), new DefaultFactorySupplier(this));
    }

    public final MyCardsViewModel getViewModel() {
        return (MyCardsViewModel) this.viewModel$delegate.getValue();
    }

    @Override
    public void setupObservers() {
        // When a non-null user arrives, its name is written into nameLabel; a null user leaves the
        // label as it was.
        getViewModel().user.observe(T0(), new w_2() {

            @Override
            public void d(final Object o) {
                final User user = (User)o;
                final MyCardsFragment fragment = MyCardsFragment.this;
                if (user != null) {
                    MyCardsBinding fragmentUserBinding;
                    if ((fragmentUserBinding = fragment.views) == null) {
                        k.k("views");
                        throw null;
                    }
                    final TextView tvName = fragmentUserBinding.nameLabel;
                    k.d((Object)tvName, "views.tvName");
                    tvName.setText((CharSequence)user.getName());
                }
            }
        });
        ((MainViewModel) this.mainViewModel$delegate.getValue()).cards.observe(T0(), new w_2() {

            @Override
            public void d(final Object o) {
                // Runs on every card-list emission. It redraws the whole tier area, toggles the
                // empty label and add button, and stores the list for the show methods.
                final MyCards myCards = (MyCards)o;
                final MyCardsFragment user = MyCardsFragment.this;
                final List<Card> cards = myCards.getCards();
                int default_INDEX = DEFAULT_INDEX;
                final MyCardsViewModel viewModel = user.getViewModel();
                Objects.requireNonNull(viewModel);
                k.e((Object)cards, "cards");
                // The show methods read viewModel.cards. Until the first emission it holds
                // whatever the view model started with, so showMyBCards may then do nothing.
                viewModel.cards = cards;
                // First-match search: o2 ends as the first PERSONAL card, or null when there is
                // none.
                final Iterator<Card> iterator = cards.iterator();
                Object o2;
                while (true) {
                    final boolean hasNext = iterator.hasNext();
                    if (!hasNext) {
                        o2 = null;
                        break;
                    }
                    o2 = iterator.next();
                    if (((Card) o2).getType() == CardType.PERSONAL) {
                        break;
                    }
                }
                final Card pcard = (Card)o2;
                if (pcard != null) {
                    MyCardsBinding fragmentUserBinding;
                    if ((fragmentUserBinding = user.views) == null) {
                        k.k("views");
                        throw null;
                    }
                    final TextView tvEmptyCard = fragmentUserBinding.emptyLabel;
                    k.d((Object)tvEmptyCard, "views.tvEmptyCard");
                    tvEmptyCard.setVisibility(8);
                    if ((fragmentUserBinding = user.views) == null) {
                        k.k("views");
                        throw null;
                    }
                    // Cleared first because this observer runs on every emission; without the
                    // clear, old tier views would pile up under the new ones.
                    fragmentUserBinding.tiersLayout.removeAllViews();
                    // One tier view is built per list yielded from tier1, tier2 and tier3 in that
                    // order. n counts from 1, so the second tier is labelled "2".
                    final Iterator iterator2 = b0.n.e_2.u(new List[] { pcard.getTier1(), pcard.getTier2(), pcard.getTier3() }).iterator();
                    int n = 0;
                    while (iterator2.hasNext()) {
                        final List tier = (List)iterator2.next();
                        final int n2 = ++n - 1;
                        // n2 is n minus 1 and starts at 0, so it goes negative only if n
                        // overflows.
                        if (n2 < 0) {
                            b0.n.e_2.A();
                            throw null;
                        }
                        final LayoutInflater inflater = user.E0();
                        final MyCardsBinding tiersBinding = user.views;
                        if (tiersBinding == null) {
                            k.k("views");
                            throw null;
                        }
                        // Inflated with attach set to false, so the view joins tiersLayout only
                        // through the explicit addView at the end of this iteration.
                        final View vTier = inflater.inflate(R.layout.view_card_tier, tiersBinding.tiersLayout, false);
                        final View tvNumber = vTier.findViewById(R.id.tvNumber);
                        k.d((Object)tvNumber, "vTier.findViewById<TextView>(R.id.tvNumber)");
                        ((TextView) tvNumber).setText((CharSequence) String.valueOf(n));
                        final View ivPhone = vTier.findViewById(R.id.ivPhone);
                        k.d((Object)ivPhone, "vTier.findViewById<ImageView>(R.id.ivPhone)");
                        // Each call sets the visibility of one icon and returns the next icon, looked up by id.
                        final ImageView ivEmail = (ImageView) e.d.c.a.a.T((ImageView) ivPhone,
                                tier.contains(user.Q0(R.string.tier_phone)) ? View.VISIBLE : View.GONE, vTier,
                                R.id.ivEmail, "vTier.findViewById<ImageView>(R.id.ivEmail)");
                        final ImageView ivFacebook = (ImageView) e.d.c.a.a.T(ivEmail,
                                tier.contains(user.Q0(R.string.tier_email)) ? View.VISIBLE : View.GONE, vTier,
                                R.id.ivFacebook, "vTier.findViewById<ImageView>(R.id.ivFacebook)");
                        final ImageView ivTwitter = (ImageView) e.d.c.a.a.T(ivFacebook,
                                tier.contains(user.Q0(R.string.tier_facebook)) ? View.VISIBLE : View.GONE, vTier,
                                R.id.ivTwitter, "vTier.findViewById<ImageView>(R.id.ivTwitter)");
                        final ImageView ivInstagram = (ImageView) e.d.c.a.a.T(ivTwitter,
                                tier.contains(user.Q0(R.string.tier_twitter)) ? View.VISIBLE : View.GONE, vTier,
                                R.id.ivInstagram, "vTier.findViewById<ImageView>(R.id.ivInstagram)");
                        final ImageView ivLinkedin = (ImageView) e.d.c.a.a.T(ivInstagram,
                                tier.contains(user.Q0(R.string.tier_instagram)) ? View.VISIBLE : View.GONE, vTier,
                                R.id.ivLinkedin, "vTier.findViewById<ImageView>(R.id.ivLinkedin)");
                        final ImageView ivAddress = (ImageView) e.d.c.a.a.T(ivLinkedin,
                                tier.contains(user.Q0(R.string.tier_linkedin)) ? View.VISIBLE : View.GONE, vTier,
                                R.id.ivAddress, "vTier.findViewById<ImageView>(R.id.ivAddress)");
                        // The last icon has no next lookup, so its visibility is set directly,
                        // with the same contains test as the others.
                        ivAddress.setVisibility(tier.contains(user.Q0(R.string.tier_address)) ? View.VISIBLE : View.GONE);
                        // Every tier's Edit view opens the editor for the same personal card, not
                        // for one particular tier.
                        vTier.findViewById(R.id.tvEdit).setOnClickListener(new CardEditClickListener(pcard, user));
                        final MyCardsBinding fragmentUserBinding2 = user.views;
                        if (fragmentUserBinding2 != null) {
                            fragmentUserBinding2.tiersLayout.addView(vTier);
                            continue;
                        }
                        k.k("views");
                        throw null;
                    }
                }
                else {
                    // No personal card: the tiers are cleared and the empty label is shown (0 is
                    // View.VISIBLE). An empty list also lands here.
                    final MyCardsBinding fragmentUserBinding = user.views;
                    if (fragmentUserBinding == null) {
                        k.k("views");
                        throw null;
                    }
                    fragmentUserBinding.tiersLayout.removeAllViews();
                    final MyCardsBinding fragmentUserBinding3 = user.views;
                    if (fragmentUserBinding3 == null) {
                        k.k("views");
                        throw null;
                    }
                    final TextView tvEmptyCard2 = fragmentUserBinding3.emptyLabel;
                    k.d((Object)tvEmptyCard2, "views.tvEmptyCard");
                    tvEmptyCard2.setVisibility(0);
                }
                // Second search: it takes the first PERSONAL, SCANNED_MINE or BUSINESS card, and
                // only whether such a card exists is used.
                final Iterator<Card> iterator3 = cards.iterator();
                Object o3;
                while (true) {
                    final boolean hasNext2 = iterator3.hasNext();
                    if (!hasNext2) {
                        o3 = null;
                        break;
                    }
                    o3 = iterator3.next();
                    final CardType type = ((Card) o3).getType();
                    if (type == CardType.PERSONAL || type == CardType.SCANNED_MINE || type == CardType.BUSINESS) {
                        break;
                    }
                }
                final MyCardsBinding buttonBinding = user.views;
                if (buttonBinding == null) {
                    k.k("views");
                    throw null;
                }
                final Button btnSetDefaultTier = buttonBinding.addButton;
                k.d((Object)btnSetDefaultTier, "views.btnSetDefaultTier");
                // Example: a list holding only cards of other types leaves o3 null, so the
                // visibility becomes 8 and the button is gone. A single BUSINESS card keeps 0, so
                // the button is visible.
                if (o3 == null) {
                    default_INDEX = 8;
                }
                btnSetDefaultTier.setVisibility(default_INDEX);
            }
        });
    }

    /**
     * Inflates my_cards_fragment through ViewDataBinding without attaching it to the container,
     * stores the binding in views, gives it the view model and this presenter, and returns its
     * root. Each re-read of views is null-checked, and every path except the final return ends in
     * a throw.
     */
    @Override
    public View i1(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        k.e((Object)inflater, "inflater");
        final int n = MyCardsBinding.defaultIndex;
        final w.m.c holder = w.m.e_2.a;
        final ViewDataBinding binding = ViewDataBinding.g(inflater, R.layout.my_cards_fragment, container, false, (Object)null);
        k.d((Object)binding, "MyCardsFragmentBinding.i\u2026flater, container, false)");
        this.views = (MyCardsBinding)binding;
        MyCardsBinding views = this.views;
        if (views != null) {
            views.o(this);
            final MyCardsBinding views2 = this.views;
            if (views2 != null) {
                views2.setViewModel(getViewModel());
                final MyCardsBinding views3 = this.views;
                if (views3 != null) {
                    // With this as presenter, clicks in the layout reach MyCardsView's default
                    // handlers and from there the show methods below.
                    views3.setPresenter(this);
                    final ViewDataBinding views4 = this.views;
                    if (views4 != null) {
                        final View root = views4.f;
                        k.d((Object)root, "views.root");
                        return root;
                    }
                    k.k("views");
                    throw null;
                }
            }
        }
        else {
            k.k("views");
            throw null;
        }
        k.k("views");
        throw null;
    }

    @Override
    public void setupViews() {
    }

    /**
     * Keeps the BUSINESS and SCANNED_MINE cards from viewModel.cards. With none, it opens the
     * business-card verifying screen; otherwise it pushes MyBCardsFragment into main_container
     * with fade animations and a back-stack entry. A null list does nothing at all.
     */
    @Override // app.cards.mycards.ui.MyCardsView
    public void showMyBCards() {
        final MyCardsViewModel viewModel = this.getViewModel();
        final Iterable iterable = viewModel.cards;
        if (iterable != null) {
            final ArrayList list = new ArrayList();
            for (final Object next : iterable) {
                final Card card = (Card)next;
                final CardType type = card.getType();
                boolean b = false;
                if (type == CardType.BUSINESS || card.getType() == CardType.SCANNED_MINE) {
                    b = true;
                }
                if (!b) {
                    continue;
                }
                list.add(next);
            }
            if (list.isEmpty()) {
                viewModel.navigator.showBCardVerifyingScreen();
            }
            else {
                final Navigator navigator = viewModel.navigator;
                Objects.requireNonNull(navigator);
                Log.e("xxx", "showMyBCardsScreen");
                // activityRef may yield null, and then the transaction is skipped and no screen
                // opens.
                final h activity = navigator.activityRef.get();
                if (activity != null) {
                    final d0_2 checkedManager = e.d.c.a.a.c(activity, "activity", "activity.supportFragmentManager");
                    final MyBCardsFragment myBCardsFragment = new MyBCardsFragment();
                    k.e((Object)checkedManager, "fragmentManager");
                    k.e((Object)myBCardsFragment, "fragment");
                    final w.p.c.a beginTransaction;
                    (beginTransaction = e.d.c.a.a.i0(checkedManager, "fragmentManager.beginTransaction()")).setCustomAnimations(R.anim.fade_in_animation, R.anim.stay, R.anim.stay, R.anim.fade_out_animation);
                    // The back-stack entry is named after the pushed fragment's class.
                    final String simpleName = MyBCardsFragment.class.getSimpleName();
                    beginTransaction.addToBackStack(simpleName);
                        beginTransaction.e(R.id.main_container, myBCardsFragment, null, 1);
                        beginTransaction.i();
                        return;
                }
            }
        }
    }

    /**
     * Looks for the first PERSONAL card in viewModel.cards. If one is found, it is handed to a new
     * PCardUpdatingFragment, which is pushed like the other screens. A null list, or a list with
     * no personal card, leads instead to the card-creating screen.
     */
    @Override
    public void showPCardUpdating() {
        final MyCardsViewModel viewModel = this.getViewModel();
        final Iterable iterable = viewModel.cards;
        if (iterable != null) {
            final Iterator iterator = iterable.iterator();
            Object o;
            while (true) {
                if (!iterator.hasNext()) {
                    o = null;
                    break;
                }
                o = iterator.next();
                if (((Card)o).getType() == CardType.PERSONAL) {
                    break;
                }
            }
            final Card card = (Card)o;
            if (card != null) {
                final Navigator navigator = viewModel.navigator;
                Objects.requireNonNull(navigator);
                k.e((Object)card, "card");
                Log.e("xxx", "showPCardUpdatingScreen");
                final p activity = navigator.activityRef.get();
                if (activity != null) {
                    k.d((Object)activity, "activity");
                    final d0_2 fragmentManager = activity.y();
                    k.d((Object)fragmentManager, "activity.supportFragmentManager");
                    k.e((Object)card, "card");
                    final m pCardUpdatingFragment = new PCardUpdatingFragment();
                    final Bundle bundle = new Bundle();
                    // The card goes into the fragment's arguments under "key_card".
                    bundle.putParcelable("key_card", card);
                    pCardUpdatingFragment.P1(bundle);
                    k.e((Object)fragmentManager, "fragmentManager");
                    k.e((Object)pCardUpdatingFragment, "fragment");
                    final w.p.c.a beginTransaction = new w.p.c.a(fragmentManager);
                    k.d((Object)beginTransaction, "fragmentManager.beginTransaction()");
                    beginTransaction.setCustomAnimations(R.anim.fade_in_animation, R.anim.stay, R.anim.stay, R.anim.fade_out_animation);
                    final String simpleName = PCardUpdatingFragment.class.getSimpleName();
                    beginTransaction.addToBackStack(simpleName);
                    beginTransaction.e(R.id.main_container, pCardUpdatingFragment, null, 1);
                    beginTransaction.i();
                    return;
                }
                // A found card with no activity returns here, so the creating screen is not opened
                // either.
                return;
            }
        }
        // Reached only when the list is null or holds no PERSONAL card.
        viewModel.navigator.showPCardCreatingScreen(null);
    }

    /**
     * Pushes SetDefaultCardFragment into main_container with the same animations and a back-stack
     * entry named after its class. No cards are checked, so it opens even before the first
     * emission; it does nothing when the activity reference yields null.
     */
    @Override
    public void showSetDefaultCard() {
        final Navigator navigator = this.getViewModel().navigator;
        Objects.requireNonNull(navigator);
        Log.e("xxx", "showSetDefaultCardFragment");
        final h activity = navigator.activityRef.get();
        if (activity != null) {
            final d0_2 checkedManager = e.d.c.a.a.c(activity, "activity", "activity.supportFragmentManager");
            final SetDefaultCardFragment setDefaultCardFragment = new SetDefaultCardFragment();
            k.e((Object)checkedManager, "fragmentManager");
            k.e((Object)setDefaultCardFragment, "fragment");
            final w.p.c.a beginTransaction = e.d.c.a.a.i0(checkedManager, "fragmentManager.beginTransaction()");
            beginTransaction.setCustomAnimations(R.anim.fade_in_animation, R.anim.stay, R.anim.stay, R.anim.fade_out_animation);
            final String simpleName = SetDefaultCardFragment.class.getSimpleName();
            beginTransaction.addToBackStack(simpleName);
            beginTransaction.e(R.id.main_container, setDefaultCardFragment, null, 1);
            beginTransaction.i();
        }
    }
}
