/*
 * Applies results that other screens send back to PCardCreatingFragment, which registers kind 0
 * under "REQUEST_KEY" and kind 1 under "PRIVACY_REQUEST_CODE" in f1. Kind 0 handles an optional
 * retake request, then avatar, background, background color and up to three tier lists, applying
 * each one only when its key is present. Kind 1 copies the visibility and shareability strings
 * into the card as enum values. Both kinds fetch the view model from the fragment again at each
 * step and return m.a.
 */
package app.pcard.creating;

import android.os.Bundle;

import b0.m;
import b0.r.b.p;
import b0.r.c.k;
import b0.r.c.l;

import java.util.ArrayList;

import net.zalrenor.app.domain.models.Media;
import net.zalrenor.app.domain.models.enums.CardShareAbility;
import net.zalrenor.app.domain.models.enums.CardVisibility;
import net.zalrenor.app.presentation.cards.pcard.creating.PCardCreatingViewModel;

public final class FragmentResultHandler extends l implements p {
    @Override
    public final Object j(Object requestKey, Object bundle) {
        switch (this.kind) {
            case 0:
                String resultKey = (String) requestKey;
                Bundle bundle_ = (Bundle)bundle;
                k.e(resultKey, "<anonymous parameter 0>");
                k.e(bundle_, "bundle");
                // A retake with no "type" is treated as "avatar" and reopens the small gallery;
                // any other type calls onBack, which shows the background-choice dialog.
                // Processing does not stop here, so the other keys in the same bundle are still
                // applied below.
                if (bundle_.getBoolean("retake")) {
                    String type = bundle_.getString("type");
                    String assetType = type;
                    if (type == null) {
                        assetType = "avatar";
                    }

                    k.d(assetType, "bundle.getString(ASSET_TYPE) ?: AVATAR");

                    if (k.a(assetType, "avatar")) {
                        PCardCreatingViewModel retakeModel = ((PCardCreatingFragment) this.fragment).getViewModel();
                        retakeModel.navigator.openSmallGalleryImage();
                    } else {
                        ((PCardCreatingFragment) this.fragment).onBack();
                    }
                }

                Media it  = (Media) bundle_.getParcelable("avatar");
                if(it != null) {
                    PCardCreatingViewModel avatarModel = ((PCardCreatingFragment) this.fragment).getViewModel();
                    k.d(it, "it");
                    avatarModel.card.setAvatar(it);
                    avatarModel.mutableCardData.j(avatarModel.card);
                }

                // Background image and background color exclude each other, because each branch
                // clears the other one. If a bundle carries both "background" and
                // "background_color", the color branch runs last, so the card ends with the color
                // and a null background.
                it = (Media)bundle_.getParcelable("background");
                if(it != null) {
                    PCardCreatingViewModel backgroundModel = ((PCardCreatingFragment) this.fragment).getViewModel();
                    backgroundModel.card.setBackground(it);
                    backgroundModel.card.setBackgroundColor(null);
                    backgroundModel.mutableCardData.j(backgroundModel.card);
                }

                String backgroundColor = bundle_.getString("background_color");
                if(backgroundColor != null) {
                    PCardCreatingViewModel colorModel = ((PCardCreatingFragment) this.fragment).getViewModel();
                    colorModel.card.setBackgroundColor(backgroundColor);
                    colorModel.card.setBackground(null);
                    colorModel.mutableCardData.j(colorModel.card);
                }

                // Keys tier_1, tier_2 and tier_3 map to setTier indexes 0, 1 and 2. Unlike the
                // branches above, these branches do not pass the card to mutableCardData here.
                ArrayList<String> tierViews = bundle_.getStringArrayList("tier_1_view_key");
                if(tierViews != null) {
                    PCardCreatingViewModel tier1Model = ((PCardCreatingFragment) this.fragment).getViewModel();
                    k.d(tierViews, "it");
                    tier1Model.setTier(0, tierViews);
                }

                tierViews = bundle_.getStringArrayList("tier_2_view_key");
                if(tierViews != null) {
                    PCardCreatingViewModel tier2Model = ((PCardCreatingFragment) this.fragment).getViewModel();
                    k.d(tierViews, "it");
                    tier2Model.setTier(1, tierViews);
                }

                tierViews = bundle_.getStringArrayList("tier_3_view_key");
                if(tierViews != null) {
                    PCardCreatingViewModel tier3Model = ((PCardCreatingFragment) this.fragment).getViewModel();
                    k.d(tierViews, "it");
                    tier3Model.setTier(2, tierViews);
                }
                return m.a;
            case 1:
                String key = (String)requestKey;
                Bundle bundle2 = (Bundle)bundle;
                k.e(key, "<anonymous parameter 0>");
                k.e(bundle2, "bundle");
                String visibility = bundle2.getString("DATA_VISIBILITY");

                // This branch sets visibility and shareability on the card without passing the
                // card to mutableCardData itself.
                if(visibility != null) {
                    PCardCreatingViewModel visibilityModel = ((PCardCreatingFragment) this.fragment).getViewModel();
                    CardVisibility cardVisibility = CardVisibility.Companion.from(visibility);
                    visibilityModel.card.setVisibility(cardVisibility);
                }

                String shareAbility = bundle2.getString("DATA_SHARE_ABILITY");

                if(shareAbility != null) {
                    PCardCreatingViewModel shareModel = ((PCardCreatingFragment) this.fragment).getViewModel();
                    CardShareAbility cardShareAbility = CardShareAbility.Companion.from(shareAbility);
                    shareModel.card.setShareability(cardShareAbility);
                }
                return m.a;
            default:
                // The fragment builds only kinds 0 and 1; any other kind reaches throw null and
                // raises a NullPointerException.
                throw null;
        }
    }

    public FragmentResultHandler(int kind, Object fragment) {
        super(2);
        this.kind = kind;
        this.fragment = fragment;
    }

    public final int kind;
    public final Object fragment;
}
