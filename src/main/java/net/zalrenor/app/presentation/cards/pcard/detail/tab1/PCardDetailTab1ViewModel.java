/*
 * Holds the state of the first detail tab of a personal card: a ready flag, an error text wrapped
 * in SingleEvent, a CardSchema holder and the card repository. The constructor creates the three
 * holders and then points both titleError and mutableTitleError at the holder in mutableNameError.
 * As a result, a value written through any of the three fields reaches observers of all three.
 */
package net.zalrenor.app.presentation.cards.pcard.detail.tab1;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.SavedStateHandle;

import app.navigation.Navigator;
import app.navigation.base.BaseViewModel;
import app.data.repository2.CardRepository;
import app.utils.SingleEvent;

import net.zalrenor.app.data.models.CardSchema;

import w.t.v_2;

public final class PCardDetailTab1ViewModel extends BaseViewModel {

    public final CardRepository cardRepository;

    public final v_2<Boolean> mutableReady;
    /**
     * Not final. Reassigning this field would leave titleError and mutableTitleError on the holder
     * created in the constructor.
     */
    public v_2<SingleEvent<String>> mutableNameError;
    public v_2<CardSchema> mutableSchema;

    public final LiveData<Boolean> ready;
    public v_2<SingleEvent<String>> titleError;
    /** The page's name for the same error holder. */
    public v_2<SingleEvent<String>> mutableTitleError;

    public PCardDetailTab1ViewModel(final CardRepository cardRepository,
                                    final Context appContext,
                                    final Navigator navigator,
                                    final SavedStateHandle savedStateHandle) {
        this.cardRepository = cardRepository;

        // The ready holder is exposed as LiveData, while the schema holder is only reachable
        // through its own public field.
        mutableReady = new v_2<>();
        mutableNameError = new v_2<>();
        mutableSchema = new v_2<>();

        ready = mutableReady;
        titleError = mutableNameError;
        mutableTitleError = mutableNameError;

    }
}
