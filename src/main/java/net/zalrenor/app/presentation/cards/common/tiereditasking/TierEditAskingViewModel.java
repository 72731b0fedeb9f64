/*
 * Stores the navigator for this screen. In its constructor it also passes the result of
 * g0.b.a.c.b() to a.f0.
 */
package net.zalrenor.app.presentation.cards.common.tiereditasking;

import androidx.lifecycle.SavedStateHandle;

import e.d.c.a.a;

import app.navigation.Navigator;
import app.navigation.base.BaseViewModel;

public final class TierEditAskingViewModel extends BaseViewModel {

    public final Navigator navigator;

    public TierEditAskingViewModel(final Navigator navigator, final SavedStateHandle savedStateHandle) {
        this.navigator = navigator;

        a.f0(g0.b.a.c.b());
    }
}
