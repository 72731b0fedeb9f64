/*
 * Lets the user pick a card's visibility and share ability, highlights the current pick, and saves
 * it through PrivacyViewModel. i1 must run before any update method, since those read binding
 * without a null check. setupObservers seeds the two choice fields from a card argument or from
 * string arguments, then calls bindCard. setupViews feeds the view model's saved and card values
 * back into the screen. OptionClickListener writes the fields directly and calls the matching
 * update method.
 */
package app.cards.privacy;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import b0.g;
import b0.r.c.k;
import b0.r.c.u;

import app.navigation.Navigator;
import app.databinding.PrivacyBinding;

import java.util.Iterator;
import java.util.Objects;

import net.zalrenor.app.domain.models.Card;
import net.zalrenor.app.domain.models.enums.CardShareAbility;
import net.zalrenor.app.domain.models.enums.CardVisibility;
import net.zalrenor.app.presentation.cards.common.privacy.PrivacyViewModel;

import w.b.c.h;
import w.p.c.d0_2;
import w.p.c.p;
import w.t.w_2;

public final class PrivacyFragment extends PrivacyBaseFragment {
    public static final int DEFAULT_POSITION = 0;

    /**
     * getViewModel reads this through getValue; it is built in the constructor from this fragment,
     * the PrivacyViewModel class and a ViewModelStoreProvider.
     */
    public final b0.e_2 viewModel$delegate;

    /**
     * These hold the current unsaved choices; bindCard overwrites both, so a later card emission
     * replaces anything the user picked but had not saved.
     */
    public CardVisibility visibility;
    public CardShareAbility shareAbility;
    public PrivacyBinding binding;

    /**
     * Seeds both choices, repaints both groups and attaches every click listener again. A view
     * keeps only one OnClickListener, so repeated calls replace the listeners rather than stacking
     * them. A null card means saving hands the choices back instead of updating a card.
     */
    public final void bindCard(Card card, CardVisibility cardVisibility, CardShareAbility cardShareAbility) {
        visibility = cardVisibility;
        shareAbility = cardShareAbility;
        updateVisibilityViews();
        updateShareAbilityViews();

        binding.everyoneOption.setOnClickListener(new OptionClickListener(DEFAULT_POSITION, this));
        binding.contactsOption.setOnClickListener(new OptionClickListener(1, this));
        binding.nearbyOption.setOnClickListener(new OptionClickListener(2, this));

        binding.shareEveryoneOption.setOnClickListener(new OptionClickListener(3, this));
        binding.denyShareOption.setOnClickListener(new OptionClickListener(4, this));

        // The lambda reads visibility and shareAbility when the icon is tapped, not when it is
        // bound, so it saves whatever the option listeners set last.
        binding.saveIcon.setOnClickListener(v -> {
            PrivacyViewModel viewModel = getViewModel();
            CardVisibility cardVisibility1 = visibility;
            CardShareAbility cardShareAbility1 = shareAbility;

            Objects.requireNonNull(viewModel);
            k.e(cardVisibility1, "visibility");
            k.e(cardShareAbility1, "shareAbility");
            // With a card, its id and both current choices are wrapped in an
            // UpdateCardPrivacyCoroutine and handed to e.q.a.a.j0.
            if (card != null) {
                Integer id = card.getId();
                k.c(id);
                e.q.a.a.j0(w.p.a.l(viewModel), null, null, new UpdateCardPrivacyCoroutine(viewModel, id, cardVisibility1, cardShareAbility1, null), 3, null);
            } else {
                // No card yet: hand the chosen privacy back as a fragment result and close this screen.
                Navigator navigator = viewModel.navigator;
                // Each step is skipped when the activity reference is empty or y() gives null, so
                // in that case nothing is sent.
                p activity = (h) navigator.activityRef.get();
                if (activity != null) {
                    d0_2 fragmentManager = activity.y();
                    if (fragmentManager != null) {
                        g[] pairs = new g[2];
                        String shareType = cardShareAbility1.getType();
                        pairs[0] = new g<>("DATA_SHARE_ABILITY", shareType);
                        String visibilityType = cardVisibility1.getType();
                        pairs[1] = new g<>("DATA_VISIBILITY", visibilityType);
                        fragmentManager.i0("PRIVACY_REQUEST_CODE", w.j.b.e_2.d(pairs));
                    }
                }
                // The activity is read again rather than reused, and Y() still runs even if the
                // result step above was skipped.
                p closingActivity = (h) navigator.activityRef.get();
                if (closingActivity != null) {
                    d0_2 fragmentManager = closingActivity.y();
                    if (fragmentManager != null) {
                        fragmentManager.Y();
                    }
                }
            }
        });
    }

    @Override
    public void setupObservers() {
        // A parcelable extra_card argument takes priority: its id goes into a FetchCardCoroutine,
        // its own settings are bound at once, and the method returns early.
        Bundle bundle = this.m_2;
        if (bundle != null) {
            Card card = bundle.getParcelable("extra_card");
            if (card != null) {
                PrivacyViewModel viewModel = getViewModel();
                Integer id = card.getId();
                k.c(id);

                Objects.requireNonNull(viewModel);
                e.q.a.a.j0(w.p.a.l(viewModel), null, null, new FetchCardCoroutine(viewModel, id, null), 3, null);
                k.d(card, "card");
                bindCard(card, card.getVisibility(), card.getShareAbility());
                return;
            }
        }

        // Without a card, the string arguments are turned into enums through each companion's
        // from; a missing key keeps the constructor default of EVERYONE.
        Bundle visibilityBundle = this.m_2;
        if (visibilityBundle != null) {
            String visibilityStr = visibilityBundle.getString("EXTRA_VISIBILITY");
            if (visibilityStr != null) {
                CardVisibility.Companion companion = CardVisibility.Companion;
                k.d(visibilityStr, "it");
                visibility = companion.from(visibilityStr);
                updateVisibilityViews();
            }
        }

        Bundle shareAbilityBundle = this.m_2;
        if (shareAbilityBundle != null) {
            String abilityStr = shareAbilityBundle.getString("EXTRA_SHARE_ABILITY");
            if (abilityStr != null) {
                CardShareAbility.Companion companion = CardShareAbility.Companion;
                k.d(abilityStr, "it");
                shareAbility = companion.from(abilityStr);
                updateShareAbilityViews();
            }
        }

        // This is reached whether or not any string argument was present, so with no arguments
        // both choices start at EVERYONE.
        bindCard(null, visibility, shareAbility);
    }

    @Override
    public void setupViews() {
        // The Boolean emitted by saved is passed straight to showLoading.
        getViewModel().saved.observe(T0(), new w_2() {
            @Override
            public void d(Object t) {
                Boolean loading = (Boolean)t;
                k.d(loading, "it");
                showLoading(loading);
            }
        });
        // Each emitted card rebinds the screen and resets both choices to that card's stored
        // values.
        getViewModel().card.observe(T0(), new w_2() {
            @Override
            public void d(Object t) {
                Card card = (Card)t;
                k.d(card, "it");
                bindCard(card, card.getVisibility(), card.getShareAbility());
            }
        });
    }

    @Override
    public View i1(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        k.e(layoutInflater, "inflater");
        // Inflates privacy_fragment into a PrivacyBinding and stores it first so the update
        // methods can use it. It then sets the view model and returns the root f.
        PrivacyBinding bindingObj = (PrivacyBinding) ViewDataBinding.g(layoutInflater, app.meltador.android.R.layout.privacy_fragment, viewGroup, false, null);
        k.d(bindingObj, "PrivacyFragmentBinding.i\u2026flater, container, false)");
        this.binding = bindingObj;
        if (bindingObj == null) {
            k.k("views");
            throw null;
        }
        bindingObj.setViewModel(getViewModel());
        PrivacyBinding retBindingObj = this.binding;
        if (retBindingObj == null) {
            k.k("views");
            throw null;
        }
        View view = retBindingObj.f;
        k.d(view, "views.root");
        return view;
    }

    public PrivacyFragment() {
        b0.r.b.a ownerProducer = new FragmentOwnerProvider(this);

        viewModel$delegate = w.p.a.f(this, u.a(PrivacyViewModel.class), new ViewModelStoreProvider(ownerProducer), null);
        visibility = CardVisibility.EVERYONE;
        shareAbility = CardShareAbility.EVERYONE;
    }

    @Override
    public boolean isBackAllowed() {
        return false;
    }

    public final PrivacyViewModel getViewModel() {
        return (PrivacyViewModel)viewModel$delegate.getValue();
    }

    public final void updateShareAbilityViews() {
        // Every option is first reset to -1, which as an ARGB int is opaque white, and then only
        // the option matching shareAbility gets the colorDell color. A constant with no case
        // leaves all options white, and a null shareAbility makes the switch throw a
        // NullPointerException.
        int highlightColor = w.j.c.a.b(I1(), app.meltador.android.R.color.colorDell);
        TextView[] views = {binding.shareEveryoneOption, binding.denyShareOption};
        Iterator iterator = b0.n.e_2.u(views).iterator();
        while (iterator.hasNext()) {
            ((TextView)iterator.next()).setTextColor(-1);
        }
        TextView selectedView = null;
        switch (shareAbility) {
            case EVERYONE: {
                selectedView = binding.shareEveryoneOption;
                break;
            }
            case NOT_ALLOWED: {
                selectedView = binding.denyShareOption;
                break;
            }
        }
        if (selectedView != null) {
            selectedView.setTextColor(highlightColor);
        }
    }

    public final void updateVisibilityViews() {
        // Uses the same reset-then-highlight steps over the three visibility options, so this also
        // needs binding set and a non-null visibility.
        int highlightColor = w.j.c.a.b(I1(), app.meltador.android.R.color.colorDell);
        TextView[] views = {binding.everyoneOption, binding.contactsOption, binding.nearbyOption};
        Iterator iterator = b0.n.e_2.u(views).iterator();
        while (iterator.hasNext()) {
            ((TextView)iterator.next()).setTextColor(-1);
        }
        TextView selectedView = null;
        switch (visibility) {
            case EVERYONE: {
                selectedView = binding.everyoneOption;
                break;
            }
            case CONTACT_OF_CONTACT: {
                selectedView = binding.contactsOption;
                break;
            }
            case NEARBY_ONLY: {
                selectedView = binding.nearbyOption;
                break;
            }
        }
        if (selectedView != null) {
            selectedView.setTextColor(highlightColor);
        }
    }
}
