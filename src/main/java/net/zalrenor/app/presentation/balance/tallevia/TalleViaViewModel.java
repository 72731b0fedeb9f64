/*
 * Holds a card, a loading flag and one-shot messages, each as a MutableLiveData paired with a
 * read-only LiveData alias of the same object. The navigator, context and the fetch and top-up use
 * cases are stored, but this class calls none of them itself. State changes arrive through the
 * getMutable accessors, and observers read the aliases.
 */
package net.zalrenor.app.presentation.balance.tallevia;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.navigation.Navigator;
import app.navigation.base.BaseViewModel;
import app.domain.usecase.card.FetchACardUseCase;
import app.domain.usecase.card.TopUpCompanyUseCase;
import app.utils.SingleEvent;

import net.zalrenor.app.domain.models.Card;

public final class TalleViaViewModel extends BaseViewModel {
    public final Navigator navigator;
    public final Context context;
    public final FetchACardUseCase fetchACardUseCase;
    public final TopUpCompanyUseCase topUpCompanyUseCase;

    public final MutableLiveData<Card> _card;
    public final LiveData<Card> card;

    public final MutableLiveData<Boolean> _loading;
    public final LiveData<Boolean> loading;

    public MutableLiveData<SingleEvent<String>> _message;
    public final LiveData<SingleEvent<String>> message;

    public TalleViaViewModel(Navigator navigator, Context context, FetchACardUseCase fetchACardUseCase, TopUpCompanyUseCase topUpCompanyUseCase) {
        super();
        this.navigator = navigator;
        this.context = context;
        this.fetchACardUseCase = fetchACardUseCase;
        this.topUpCompanyUseCase = topUpCompanyUseCase;
        // A no-argument MutableLiveData starts with no value set, so observers of card, loading
        // and message receive nothing until a writer sets one.
        _card = new MutableLiveData<>();
        _loading = new MutableLiveData<>();
        _message = new MutableLiveData<>();
        // Each alias is the same object as its mutable field, typed as LiveData so that holders of
        // the alias cannot set values through it.
        card = _card;
        loading = _loading;
        message = _message;
    }

    /** The card holder, under the name the coroutines write it by. */
    public final MutableLiveData<Card> getMutableCard() {
        return _card;
    }

    public final MutableLiveData<Boolean> getMutableLoading() {
        return _loading;
    }

    /**
     * Returns the object that message exposes, as long as _message keeps the instance assigned in
     * the constructor.
     */
    public final MutableLiveData<SingleEvent<String>> getMutableMessage() {
        return _message;
    }
}
