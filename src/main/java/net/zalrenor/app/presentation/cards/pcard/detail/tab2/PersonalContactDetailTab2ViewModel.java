package net.zalrenor.app.presentation.cards.pcard.detail.tab2;

import androidx.lifecycle.LiveData;

import b0.r.c.k;

import app.navigation.Navigator;
import app.navigation.base.BaseViewModel;
import net.zalrenor.app.data.models.CardSchema;
import app.utils.SingleEvent;

import w.t.b0_2;
import w.t.v_2;

/**
 * Second detail tab state; opening a link goes straight to the navigator.
 */
public final class PersonalContactDetailTab2ViewModel extends BaseViewModel {
    public final Navigator navigator;

    public final v_2<Boolean> mutableLoading;
    public final LiveData<Boolean> loading;
    public v_2<SingleEvent<String>> mutableLink;
    public v_2<SingleEvent<String>> link;
    public v_2<CardSchema> mutableCard;

    public PersonalContactDetailTab2ViewModel(Navigator navigator, b0_2 savedStateHandle) {
        k.e(navigator, "navigator");
        k.e(savedStateHandle, "savedStateHandle");

        this.navigator = navigator;

        mutableLoading = new v_2<>();
        mutableLink = new v_2<>();
        mutableCard = new v_2<>();

        // Each public field is the same holder as its mutable twin; mutableCard has no separate
        // public name.
        loading = mutableLoading;
        link = mutableLink;
    }

    public final void openLink(final String link) {
        k.e(link, "link");

        navigator.openLink(link);
    }
}
