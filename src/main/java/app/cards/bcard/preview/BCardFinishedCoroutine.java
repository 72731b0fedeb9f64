/*
 * Body run when a card preview finishes: it picks the follow-up navigation or event from the card
 * type and the two flags, then posts a card-content-changed notification. o creates a fresh copy
 * bound to a completion, and j builds that copy and runs its r with Unit in one step.
 */
package app.cards.bcard.preview;

import app.ui.helpers.UiHelpers;
import app.utils.SingleEvent;

import b0.m;
import b0.r.b.p;

import net.zalrenor.app.domain.models.Card;
import net.zalrenor.app.domain.models.bus.ContactListChanged;
import net.zalrenor.app.domain.models.enums.CardType;
import net.zalrenor.app.presentation.cards.bcard.preview.BCardPreviewViewModel;

@b0.p.k.a.e_2(c = "net.zalrenor.app.presentation.cards.bcard.preview.BCardPreviewViewModel$onFinished$1", f = "BCardPreviewViewModel.kt", l = {}, m = "invokeSuspend")
public final class BCardFinishedCoroutine extends b0.p.k.a.h implements p {
    public final BCardPreviewViewModel viewModel;
    public final Card card;
    public final boolean fromScan;
    public final boolean saveOnFinish;

    @Override
    public final Object r(Object result) {
        UiHelpers.throwOnFailure(result);
        // For SCANNED_OTHER cards, a ContactListChanged is posted through g0.b.a.c.b().f. The card
        // is then published once as a SingleEvent when fromScan is false, or the screen is popped
        // when fromScan is true. Other types go to the tier-edit prompt unless saveOnFinish is
        // set, in which case the screen is popped.
        if (card.getType() == CardType.SCANNED_OTHER) {
            g0.b.a.c.b().f(new ContactListChanged());
            if (!fromScan) {
                viewModel.savedCardEvent.setValue(new SingleEvent<>(card));
            } else {
                viewModel.navigator.popFragment();
            }
        } else if (!saveOnFinish) {
            viewModel.navigator.showTierEditAskingScreen(card);
        } else {
            viewModel.navigator.popFragment();
        }
        // Runs after every branch, so each finish path announces the content change.
        UiHelpers.postCardContentChanged(g0.b.a.c.b());
        return m.a;
    }

    public BCardFinishedCoroutine(BCardPreviewViewModel viewModel, Card card, boolean fromScan, boolean saveOnFinish, b0.p.d completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.card = card;
        this.fromScan = fromScan;
        this.saveOnFinish = saveOnFinish;
    }

    @Override
    public final Object j(Object value, Object completion) {
        BCardFinishedCoroutine coroutine = (BCardFinishedCoroutine) (Object) o(value, (b0.p.d) completion);
        kotlin.Unit unit = m.a;
        // j runs the new copy's r immediately and returns Unit whatever r produced.
        coroutine.r(unit);
        return unit;
    }

    @Override
    public final b0.p.d<m> o(Object value, b0.p.d<?> completion) {
        // Each call copies the captured view model, card and both flags into a new instance tied
        // to the given completion.
        return (b0.p.d<m>) (b0.p.d) new BCardFinishedCoroutine(viewModel, card, fromScan, saveOnFinish, completion);
    }
}
