/*
 * Lets the user choose what each of three tiers shares through a 3 by 6 grid of checkboxes, whose
 * tags are the values kept in each tier's list. onCreateView inflates the binding and gives it the
 * view model, with this fragment as presenter. setupObservers collects the boxes into one list per
 * tier and checks them from a Card in the arguments or from tier string arrays. setupViews
 * re-applies the tiers and the loading flag whenever the view model publishes them. save reads the
 * checked tags back into three lists, then either updates the card through the view model or sends
 * the lists through its navigator.
 */
package app.cards.bcard.tieredit;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.lifecycle.Observer;

import app.navigation.base.BaseFragment;

import kotlin.Lazy;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import net.zalrenor.app.domain.models.Card;
import net.zalrenor.app.presentation.cards.bcard.tieredit.BCardTiersEditViewModel;

/**
 * Implements TierSaveListener. The binding receives this fragment as its presenter in
 * onCreateView.
 */
public final class BCardTiersEditFragment extends HiltTiersEditFragment implements TierSaveListener {
    /**
     * Resolved on the first getViewModel call. The view model's store comes from
     * ViewModelStoreProvider wrapped around FragmentOwnerProvider, both built in the constructor.
     */
    public final Lazy viewModelLazy;
    /**
     * Filled in setupObservers in box order 1 to 6. Each list is cleared before it is refilled.
     */
    public List<AppCompatCheckBox> topTierBoxes;
    /**
     * Same shape as topTierBoxes, for tiers 2 and 3. Index k in each list holds box k+1 of that
     * tier.
     */
    public List<AppCompatCheckBox> middleTierBoxes;
    public List<AppCompatCheckBox> bottomTierBoxes;
    /**
     * Null until onCreateView runs. Every method here that finds it null throws Kotlin's
     * uninitialized-property exception.
     */
    public BCardTiersEditBinding views;
    public static final int START_INDEX = 0;

    public BCardTiersEditFragment() {
        FragmentOwnerProvider fragmentOwnerProvider = new FragmentOwnerProvider(this);
        // FragmentOwnerProvider returns this fragment, so the store handed over by
        // ViewModelStoreProvider is this fragment's own ViewModelStore and not its activity's.
        Lazy lazy = w.p.a.f(
                this, Reflection.getOrCreateKotlinClass(BCardTiersEditViewModel.class),
                new ViewModelStoreProvider(fragmentOwnerProvider), null
        );

        this.viewModelLazy = lazy;
        // The lists start empty, so the loops in save and setSelectedTiers visit nothing until
        // setupObservers fills them.
        this.topTierBoxes = new ArrayList<>();
        this.middleTierBoxes = new ArrayList<>();
        this.bottomTierBoxes = new ArrayList<>();
    }

    @Override
    public boolean isBackAllowed() {
        // Returns false unconditionally, whatever the screen's state.
        return false;
    }

    public final BCardTiersEditViewModel getViewModel() {
        // The cast is needed because the Lazy is raw. The first call creates or fetches the view
        // model, and later calls return that same value.
        return (BCardTiersEditViewModel) viewModelLazy.getValue();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToParent false; the returned root becomes the fragment's view.
        BCardTiersEditBinding binding = BCardTiersEditBinding.inflate(inflater, container, false);
        Intrinsics.checkNotNullExpressionValue(binding, "BcardTiersEditFragmentBi\u2026flater, container, false)");
        this.views = binding;
        // binding was just checked as non-null, so this guard and the ones below it pass. They
        // only re-read the views field.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("views");
            throw null;
        }
        // The view model is set for data binding, and this fragment is set as presenter, before
        // the root view is returned.
        binding.setViewModel(this.getViewModel());
        BCardTiersEditBinding views = this.views;
        if (views == null) {
            Intrinsics.throwUninitializedPropertyAccessException("views");
            throw null;
        }
        views.setPresenter(this);
        BCardTiersEditBinding views2 = this.views;
        if (views2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("views");
            throw null;
        }
        View view = views2.getRoot();
        Intrinsics.checkNotNullExpressionValue(view, "views.root");
        return view;
    }

    @Override
    public void setupViews() {
        // Each emission must be a list of at least three lists, holding tiers 1 to 3 in order. A
        // shorter list throws IndexOutOfBoundsException.
        this.getViewModel().tiers.observe(this.getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(Object o) {
                List tiers = (List) o;
                BCardTiersEditFragment fragment = BCardTiersEditFragment.this;
                List tier1 = (List) tiers.get(0);
                List tier2 = (List) tiers.get(1);
                List tier3 = (List) tiers.get(2);
                int startIndex = BCardTiersEditFragment.START_INDEX;
                fragment.setSelectedTiers(tier1, tier2, tier3);
            }
        });
        // Forwards each loading flag to BaseFragment.showLoading. A null emission fails the
        // not-null check first.
        this.getViewModel().loading.observe(this.getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(Object o) {
                Boolean loading = (Boolean) o;
                BaseFragment fragment = BCardTiersEditFragment.this;
                Intrinsics.checkNotNullExpressionValue(loading, "it");
                fragment.showLoading(loading);
            }
        });
    }

    @Override
    public void setupObservers() {
        // Builds the three tier lists from the binding in box order 1 to 6. Every nested check
        // tests the same local, so a null binding leads straight to the throw at the end of the
        // method.
        List mobile = this.topTierBoxes;
        AppCompatCheckBox[] appCompatCheckBoxArr = new AppCompatCheckBox[6];
        BCardTiersEditBinding views = this.views;
        if (views != null) {
            appCompatCheckBoxArr[0] = views.tier1Box1;
            if (views != null) {
                appCompatCheckBoxArr[1] = views.tier1Box2;
                if (views != null) {
                    appCompatCheckBoxArr[2] = views.tier1Box3;
                    if (views != null) {
                        appCompatCheckBoxArr[3] = views.tier1Box4;
                        if (views != null) {
                            appCompatCheckBoxArr[4] = views.tier1Box5;
                            if (views != null) {
                                appCompatCheckBoxArr[5] = views.tier1Box6;
                                mobile.clear();
                                mobile.addAll(b0.n.e_2.u(appCompatCheckBoxArr));
                                List email = this.middleTierBoxes;
                                AppCompatCheckBox[] appCompatCheckBoxArr2 = new AppCompatCheckBox[6];
                                if (views != null) {
                                    appCompatCheckBoxArr2[0] = views.tier2Box1;
                                    if (views != null) {
                                        appCompatCheckBoxArr2[1] = views.tier2Box2;
                                        if (views != null) {
                                            appCompatCheckBoxArr2[2] = views.tier2Box3;
                                            if (views != null) {
                                                appCompatCheckBoxArr2[3] = views.tier2Box4;
                                                if (views != null) {
                                                    appCompatCheckBoxArr2[4] = views.tier2Box5;
                                                    if (views != null) {
                                                        appCompatCheckBoxArr2[5] = views.tier2Box6;
                                                        email.clear();
                                                        email.addAll(
                                                                b0.n.e_2.u(appCompatCheckBoxArr2));
                                                        List did = this.bottomTierBoxes;
                                                        AppCompatCheckBox[] appCompatCheckBoxArr3 = new AppCompatCheckBox[6];
                                                        if (views != null) {
                                                            appCompatCheckBoxArr3[0] = views.tier3Box1;
                                                            if (views != null) {
                                                                appCompatCheckBoxArr3[1] = views.tier3Box2;
                                                                if (views != null) {
                                                                    appCompatCheckBoxArr3[2] = views.tier3Box3;
                                                                    if (views != null) {
                                                                        appCompatCheckBoxArr3[3] = views.tier3Box4;
                                                                        if (views != null) {
                                                                            appCompatCheckBoxArr3[4] = views.tier3Box5;
                                                                            if (views != null) {
                                                                                appCompatCheckBoxArr3[5] = views.tier3Box6;
                                                                                did.clear();
                                                                                did.addAll(
                                                                                        b0.n.e_2.u(appCompatCheckBoxArr3));
                                                                                // Card path: when the arguments hold a Card under
                                                                                // key_card, the tiers come from that card and the
                                                                                // tier string arrays are not read.
                                                                                Bundle arguments = this.getArguments();
                                                                                if (arguments != null) {
                                                                                    String address = "key_card";
                                                                                    Parcelable card = arguments.getParcelable(address);
                                                                                    // The cast assumes the parcelable under key_card is
                                                                                    // a Card. Any other type throws ClassCastException.
                                                                                    Card cardModel = (Card) card;
                                                                                    if (cardModel != null) {
                                                                                        Integer cardId = cardModel.getId();
                                                                                        // When the card has an id, a FetchCardCoroutine is
                                                                                        // created for that id in the view model and handed
                                                                                        // off. A card without an id skips this, but its
                                                                                        // tiers are still applied below.
                                                                                        if (cardId != null) {
                                                                                            int intValue = cardId.intValue();
                                                                                            BCardTiersEditViewModel viewModel = this.getViewModel();
                                                                                            e.q.a.a.j0(
                                                                                                    w.p.a.l(viewModel), null, null,
                                                                                                    new FetchCardCoroutine(
                                                                                                            viewModel,
                                                                                                            intValue,
                                                                                                            null
                                                                                                    ),
                                                                                                    3,
                                                                                                    null
                                                                                            );
                                                                                        }
                                                                                        // The card's stored tiers are applied in this same
                                                                                        // call, whether or not a fetch was started.
                                                                                        this.setSelectedTiers(
                                                                                                cardModel.getTier1(),
                                                                                                cardModel.getTier2(),
                                                                                                cardModel.getTier3()
                                                                                        );
                                                                                        return;
                                                                                    }
                                                                                }

                                                                                // Fallback path, taken when there are no arguments
                                                                                // or no card. Each tier comes from its own string
                                                                                // array argument, and a missing array becomes an
                                                                                // empty list.
                                                                                Bundle args = this.getArguments();
                                                                                String[] tier1Data;
                                                                                List tier1;
                                                                                if (args != null && (tier1Data = args.getStringArray("tier_1_data")) != null) {
                                                                                    tier1 = e.q.a.a.Q0(tier1Data);
                                                                                } else {
                                                                                    tier1 = CollectionsKt.emptyList();
                                                                                }

                                                                                Bundle arguments2 = this.getArguments();
                                                                                String[] tier2Data;
                                                                                List tier2;
                                                                                if (arguments2 != null && (tier2Data = arguments2.getStringArray("tier_2_data")) != null) {
                                                                                    tier2 = e.q.a.a.Q0(tier2Data);
                                                                                } else {
                                                                                    tier2 = CollectionsKt.emptyList();
                                                                                }

                                                                                Bundle arguments3 = this.getArguments();
                                                                                String[] tier3Data;
                                                                                List tier3;
                                                                                if (arguments3 != null && (tier3Data = arguments3.getStringArray("tier_3_data")) != null) {
                                                                                    tier3 = e.q.a.a.Q0(tier3Data);
                                                                                } else {
                                                                                    tier3 = CollectionsKt.emptyList();
                                                                                }

                                                                                // Example: if tier_1_data holds two tags and the
                                                                                // other arrays are absent, exactly the tier 1 boxes
                                                                                // whose tags equal one of those two are checked.
                                                                                // Every tier 2 and tier 3 box is unchecked.
                                                                                this.setSelectedTiers(tier1, tier2, tier3);
                                                                                return;
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                Intrinsics.throwUninitializedPropertyAccessException("views");
                throw null;
            }
        }

        // Thrown when the binding has not been set by onCreateView yet.
        Intrinsics.throwUninitializedPropertyAccessException("views");
        throw null;
    }

    @Override
    public void save() {
        // Three fresh lists, at index 0 to 2 for tiers 1 to 3. They are filled below and passed on
        // as one value.
        List tiers = b0.n.e_2.w(new List[]{new ArrayList<>(), new ArrayList<>(), new ArrayList<>()});

        List topTier = (List) tiers.get(0);
        ArrayList checkedTop = new ArrayList<>();
        // Each tier collects its checked boxes, then their tags as strings. A checked box without
        // a tag throws NullPointerException at toString.
        for (AppCompatCheckBox box : this.topTierBoxes) {
            if (box.isChecked()) {
                checkedTop.add(box);
            }
        }
        Collection topTags = new ArrayList<>(e.q.a.a.z(checkedTop, 10));
        Iterator topIterator = checkedTop.iterator();
        while (topIterator.hasNext()) {
            // Example: if only boxes 2 and 5 of tier 1 are checked, checkedTop holds those two
            // boxes in that order and topTags holds their two tag strings.
            topTags.add(((AppCompatCheckBox) topIterator.next()).getTag().toString());
        }
        topTier.addAll(b0.n.e_2.C(topTags));

        List middleTier = (List) tiers.get(1);
        ArrayList checkedMiddle = new ArrayList<>();
        for (AppCompatCheckBox box : this.middleTierBoxes) {
            if (box.isChecked()) {
                checkedMiddle.add(box);
            }
        }
        Collection middleTags = new ArrayList<>(e.q.a.a.z(checkedMiddle, 10));
        Iterator middleIterator = checkedMiddle.iterator();
        while (middleIterator.hasNext()) {
            middleTags.add(((AppCompatCheckBox) middleIterator.next()).getTag().toString());
        }
        middleTier.addAll(b0.n.e_2.C(middleTags));

        List bottomTier = (List) tiers.get(2);
        ArrayList checkedBottom = new ArrayList<>();
        for (AppCompatCheckBox box : this.bottomTierBoxes) {
            if (box.isChecked()) {
                checkedBottom.add(box);
            }
        }
        Collection bottomTags = new ArrayList<>(e.q.a.a.z(checkedBottom, 10));
        Iterator bottomIterator = checkedBottom.iterator();
        while (bottomIterator.hasNext()) {
            bottomTags.add(((AppCompatCheckBox) bottomIterator.next()).getTag().toString());
        }
        bottomTier.addAll(b0.n.e_2.C(bottomTags));

        // The key_card argument decides where the tiers go. With a card they are saved against it;
        // without one they are handed back through the navigator.
        Bundle args = this.getArguments();

        Card cardOf;
        if (args != null) {
            String address = "key_card";
            // Same lookup as in setupObservers. A value under key_card that is not a Card throws
            // ClassCastException.
            cardOf = (Card) args.getParcelable(address);
        } else {
            cardOf = null;
        }

        Bundle arguments2 = this.getArguments();
        boolean nextHome;
        if (arguments2 != null) {
            String address2 = "key_next_home";
            // key_next_home defaults to false when there are no arguments. It is passed unchanged
            // to the update coroutine.
            nextHome = arguments2.getBoolean(address2);
        } else {
            nextHome = false;
        }

        BCardTiersEditViewModel viewModel = this.getViewModel();
        // Kotlin's parameter check on the data list. It cannot fail here, because tiers was built
        // above.
        Intrinsics.checkNotNullParameter(tiers, "data");
        if (cardOf != null) {
            Integer cardId = cardOf.getId();
            // A card passed in without an id throws here instead of falling back to
            // sendTierResult.
            Intrinsics.checkNotNull(cardId);
            int intValue = cardId;
            e.q.a.a.j0(
                    w.p.a.l(viewModel), null, null,
                    new UpdateCardTierDataCoroutine(
                            viewModel,
                            intValue,
                            tiers,
                            nextHome,
                            null
                    ),
                    3,
                    null
            );
        } else {
            // No card: the three tag lists are handed to sendTierResult on the view model's
            // navigator, and nothing is stored on a card.
            viewModel.navigator.sendTierResult(tiers);
        }
    }

    /**
     * Checks each box whose tag is in its tier's list and unchecks the rest. It then installs a
     * TierCheckListener on every box, grouped by column.
     */
    public final void setSelectedTiers(List<String> tier1, List<String> tier2, List<String> tier3) {
        Iterator<AppCompatCheckBox> iterator = this.topTierBoxes.iterator();
        while (iterator.hasNext()) {
            CheckBox v = iterator.next();
            // On the first call no listeners exist yet, so each box takes exactly the given state.
            // On later calls the listeners installed below fire here and can cascade within a
            // column, so the final state may differ from the lists.
            v.setChecked(CollectionsKt.contains(tier1, v.getTag()));
        }

        for (CheckBox b : this.middleTierBoxes) {
            b.setChecked(CollectionsKt.contains(tier2, b.getTag()));
        }

        for (CheckBox b : this.bottomTierBoxes) {
            b.setChecked(CollectionsKt.contains(tier3, b.getTag()));
        }

        // Regroups the same 18 boxes by position. Line k holds box k of tiers 1, 2 and 3 in that
        // order, so a box's index in its line equals its tier minus one.
        BCardTiersEditBinding views = this.views;
        if (views != null) {
            AppCompatCheckBox[] appCompatCheckBoxArr1 = new AppCompatCheckBox[3];
            appCompatCheckBoxArr1[0] = views.tier1Box1;
            appCompatCheckBoxArr1[1] = views.tier2Box1;
            appCompatCheckBoxArr1[2] = views.tier3Box1;
            List mobileCheckboxes = b0.n.e_2.u(appCompatCheckBoxArr1);
            AppCompatCheckBox[] appCompatCheckBoxArr2 = new AppCompatCheckBox[3];
            appCompatCheckBoxArr2[0] = views.tier1Box2;
            appCompatCheckBoxArr2[1] = views.tier2Box2;
            appCompatCheckBoxArr2[2] = views.tier3Box2;
            List emailCheckboxes = b0.n.e_2.u(appCompatCheckBoxArr2);
            AppCompatCheckBox[] appCompatCheckBoxArr3 = new AppCompatCheckBox[3];
            appCompatCheckBoxArr3[0] = views.tier1Box3;
            appCompatCheckBoxArr3[1] = views.tier2Box3;
            appCompatCheckBoxArr3[2] = views.tier3Box3;
            List didCheckboxes = b0.n.e_2.u(appCompatCheckBoxArr3);
            AppCompatCheckBox[] appCompatCheckBoxArr4 = new AppCompatCheckBox[3];
            appCompatCheckBoxArr4[0] = views.tier1Box4;
            appCompatCheckBoxArr4[1] = views.tier2Box4;
            appCompatCheckBoxArr4[2] = views.tier3Box4;
            List addressCheckboxes = b0.n.e_2.u(appCompatCheckBoxArr4);
            AppCompatCheckBox[] appCompatCheckBoxArr5 = new AppCompatCheckBox[3];
            appCompatCheckBoxArr5[0] = views.tier1Box5;
            appCompatCheckBoxArr5[1] = views.tier2Box5;
            appCompatCheckBoxArr5[2] = views.tier3Box5;
            List webLinkedinCheckboxes = b0.n.e_2.u(appCompatCheckBoxArr5);
            AppCompatCheckBox[] appCompatCheckBoxArr6 = new AppCompatCheckBox[3];
            appCompatCheckBoxArr6[0] = views.tier1Box6;
            appCompatCheckBoxArr6[1] = views.tier2Box6;
            appCompatCheckBoxArr6[2] = views.tier3Box6;

            // Each line holds one field's boxes across the three tiers
            Iterable fieldGroupCheckboxes = b0.n.e_2.u(new List[]{mobileCheckboxes, emailCheckboxes, didCheckboxes, addressCheckboxes, webLinkedinCheckboxes, b0.n.e_2.u(appCompatCheckBoxArr6)});

            Iterator fieldGroupIterator = fieldGroupCheckboxes.iterator();

            while (fieldGroupIterator.hasNext()) {
                List line = (List) fieldGroupIterator.next();
                int indexLine = 0;
                Iterator lineIterator = line.iterator();

                while (lineIterator.hasNext()) {
                    Object o = lineIterator.next();
                    // The counter gives the box's index in its line, from 0 to 2. The negative
                    // check guards against int overflow and cannot trip with three items.
                    int i = indexLine++;
                    if (i < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }

                    AppCompatCheckBox checkBox = (AppCompatCheckBox) o;
                    // Each listener gets its tier index and the shared line, so a change reaches
                    // the other two boxes of the same column. A new listener replaces any earlier
                    // one on that box.
                    checkBox.setOnCheckedChangeListener(new TierCheckListener(i, line));
                }
            }

        } else {
            // Thrown when this is called before onCreateView. By then the three tier loops have
            // already run over the box lists.
            Intrinsics.throwUninitializedPropertyAccessException("views");
            throw null;
        }
    }
}
