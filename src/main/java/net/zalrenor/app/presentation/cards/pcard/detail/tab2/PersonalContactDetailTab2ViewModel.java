/*
 * Holds the state of the card detail's second tab and forwards taps on a card's links to the
 * navigator. Loading, link and card each have their own holder, and a tap always ends in
 * navigator.openLink.
 */
package net.zalrenor.app.presentation.cards.pcard.detail.tab2;

import androidx.lifecycle.LiveData;

import b0.r.c.k;

import app.navigation.Navigator;
import app.navigation.base.BaseViewModel;
import net.zalrenor.app.data.models.CardSchema;
import app.utils.SingleEvent;

import w.t.b0_2;
import w.t.v_2;

public final class PersonalContactDetailTab2ViewModel extends BaseViewModel {
    public final Navigator navigator;

    public final v_2<Boolean> mutableLoading;
    public final LiveData<Boolean> loading;
    public v_2<SingleEvent<String>> mutableLink;
    /**
     * The same object as mutableLink, so a value set through either name is seen through the
     * other.
     */
    public v_2<SingleEvent<String>> link;
    public v_2<CardSchema> mutableCard;

    /** Call and e-mail actions of the page's rows (the navigator's call / sendEmail). */
    public final Navigator contactActions;

    public PersonalContactDetailTab2ViewModel(Navigator navigator, b0_2 savedStateHandle) {
        k.e(navigator, "navigator");
        k.e(savedStateHandle, "savedStateHandle");

        this.navigator = navigator;
        // A second name for the same navigator instance, not a separate object.
        this.contactActions = navigator;

        mutableLoading = new v_2<>();
        mutableLink = new v_2<>();
        mutableCard = new v_2<>();

        loading = mutableLoading;
        link = mutableLink;
    }

    /** A social link or media of the card was tapped: it opens in another app. */
    public final void onValueClicked(final String value) {
        k.e(value, "value");
        // Adds no work of its own, so tapping a value and calling openLink directly reach the
        // navigator the same way.
        openLink(value);
    }

    public final void openLink(final String link) {
        k.e(link, "link");

        navigator.openLink(link);
    }
}
