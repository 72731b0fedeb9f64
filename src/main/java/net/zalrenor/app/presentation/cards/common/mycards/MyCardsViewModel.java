/*
 * Publishes the session's current user as LiveData, reading it once in the constructor. The cards
 * list starts null and is not assigned in this class.
 */
package net.zalrenor.app.presentation.cards.common.mycards;

import androidx.lifecycle.LiveData;

import app.navigation.Navigator;
import app.navigation.base.BaseViewModel;
import app.data.repository2.UserSession;

import java.util.List;

import net.zalrenor.app.domain.models.Card;
import net.zalrenor.app.domain.models.User;

import w.t.v_2;

public final class MyCardsViewModel extends BaseViewModel {

    public final Navigator navigator;

    /**
     * Not final, so it can be replaced later, but user keeps referring to the holder created in
     * the constructor.
     */
    public v_2<User> mutableUser;
    public final LiveData<User> user;
    public List<Card> cards;

    public MyCardsViewModel(final UserSession userRepository, final Navigator navigator) {
        this.navigator = navigator;

        mutableUser = new v_2<>();
        user = mutableUser;

        mutableUser.j(userRepository.getCurrentUser());
    }
}
