/*
 * Click listener for card-side items on the screen that scans another person's card. kind 0
 * removes the side from the view model's list and posts the updated result. kind 1 makes the
 * side's uploaded object the main printed side and loads its image.
 */
package unnamed;

import android.view.View;

import app.bcard.scanningother.BCardScanningOtherFragment;
import app.utils.SingleEvent;

import net.zalrenor.app.data.models.CardScanningResult;
import net.zalrenor.app.data.models.CardSide;
import net.zalrenor.app.presentation.cards.bcard.scanningother.BCardScanningOtherViewModel;

import thirdparty.helpers.shared.Extensions;

public final class CardSideClickListener implements View.OnClickListener {

    public final int kind;
    public final Object cardSide;
    public final Object owner;

    public CardSideClickListener(int kind, Object cardSide, Object owner) {
        super();
        this.kind = kind;
        this.cardSide = cardSide;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        // Any kind other than 0 or 1 throws a NullPointerException.
        switch(this.kind) {
            case 0: {
                BCardScanningOtherFragment fragment = (BCardScanningOtherFragment)this.owner;
                BCardScanningOtherFragment.Companion companion = BCardScanningOtherFragment.Companion;
                BCardScanningOtherViewModel model = fragment.getModel();
                CardSide side = (CardSide)this.cardSide;
                // The view model's cardSides list is changed in place, and the posted result wraps
                // that same list.
                model.cardSides.remove(side);
                SingleEvent<CardScanningResult> event = new SingleEvent<>(new CardScanningResult(model.cardSides));
                // postValue delivers the event to observers on the main thread, and the
                // SingleEvent wrapper marks it for one-time handling.
                model.scanResultEvent.postValue(event);
                break;
            }
            case 1: {
                BCardScanningOtherFragment fragment = (BCardScanningOtherFragment)this.owner;
                // The field is set before the image loads, so the stored main side matches the
                // picture the user asked for even before it appears.
                fragment.mainPrintedSide = ((CardSide)this.cardSide).getUploadedObject();
                Extensions.imageLoader((BCardScanningOtherFragment)this.owner).load(((CardSide)this.cardSide).getUploadedObject().getUrl())
                        .into(BCardScanningOtherFragment.getViews((BCardScanningOtherFragment)this.owner).ivMainPrintedSide);
                break;
            }
            default:
                throw null;
        }

    }
}
