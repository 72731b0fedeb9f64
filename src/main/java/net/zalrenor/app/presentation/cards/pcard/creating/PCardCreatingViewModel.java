/*
 * Collects the data for a new personal card in a CardData instance created by each view model. The
 * constructor wires up a validator, two media upload use cases and three holders (valid flag, tier
 * index, card data) exposed as LiveData. If the new CardData has no tier data, it is given a list
 * that e_2.w builds from three h.g_3 entries. setTier then replaces one entry of that list by its
 * position.
 */
package net.zalrenor.app.presentation.cards.pcard.creating;

import androidx.lifecycle.LiveData;

import b0.n.e_2;
import b0.n.h;

import app.navigation.Navigator;
import app.navigation.base.BaseViewModel;
import app.domain.usecase.users.UploadMediaTextUseCase;
import app.domain.usecase.users.UploadMediaUseCase;
import app.utils.InputValidator;

import java.util.List;

import net.zalrenor.app.domain.models.CardData;

import w.t.v_2;

public final class PCardCreatingViewModel extends BaseViewModel {

    /**
     * The working card that setTier edits in place. The cardData holder is not updated by this
     * class.
     */
    public CardData card;
    public final Navigator navigator;
    public final InputValidator validator;
    public final UploadMediaUseCase uploadMediaUseCase;
    public final UploadMediaTextUseCase uploadMediaTextUseCase;

    public final v_2<Boolean> mutableValid;
    public final v_2<Integer> mutableTierIndex;
    public final v_2<CardData> mutableCardData;

    public final LiveData<Boolean> valid;
    public final LiveData<Integer> tierIndex;
    public final LiveData<CardData> cardData;

    public PCardCreatingViewModel(final Navigator navigator,
                                  final InputValidator validator,
                                  final UploadMediaUseCase uploadMediaUseCase,
                                  final UploadMediaTextUseCase uploadMediaTextUseCase) {
        this.navigator = navigator;
        this.validator = validator;
        this.uploadMediaUseCase = uploadMediaUseCase;
        this.uploadMediaTextUseCase = uploadMediaTextUseCase;

        mutableValid = new v_2<>();
        mutableTierIndex = new v_2<>();
        mutableCardData = new v_2<>();
        valid = mutableValid;
        tierIndex = mutableTierIndex;
        cardData = mutableCardData;

        card = new CardData();
        // Gives setTier a list to index into. With the three default entries, tier indices 0, 1
        // and 2 are in range.
        if (card.getTierData() == null) {
            card.setTierData((List) e_2.w(new List[]{
                    h.g_3,
                    h.g_3,
                    h.g_3
            }));
        }
    }

    /**
     * Overwrites the tier at position tierId with newData and does nothing when the card has no
     * tier list. tierId must lie between 0 and size minus 1, or List.set throws
     * IndexOutOfBoundsException; for example, tierId 3 fails with the default three tiers. Only
     * the card object changes, and no holder is given the new value.
     */
    public final void setTier(final int tierId, final List<String> newData) {
        List<List<String>> tiers = card.getTierData();
        if (tiers != null) {
            List<String> remove = tiers.set(tierId, newData);
        }
    }

}
