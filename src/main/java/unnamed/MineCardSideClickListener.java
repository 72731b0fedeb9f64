/*
 * Click listener for card-side items on the screen that scans the user's own card. kind 0 removes
 * the side from the view model's list and posts the updated result through scanResultMutable. kind
 * 1 makes the side's uploaded object the main printed side and shows its image.
 */
package unnamed;

import android.view.View;

import app.bcard.coroutines.BCardScanningMineFragment;
import app.utils.SingleEvent;

import net.zalrenor.app.data.models.CardScanningResult;
import net.zalrenor.app.data.models.CardSide;
import net.zalrenor.app.presentation.cards.bcard.scanningmine.BCardScanningMineViewModel;

import thirdparty.helpers.shared.Extensions;

public final class MineCardSideClickListener implements View.OnClickListener {

    public final int kind;
    public final Object cardSide;
    public final Object owner;

    public MineCardSideClickListener(int kind, Object cardSide, Object owner) {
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
                BCardScanningMineFragment fragment = (BCardScanningMineFragment)this.owner;
                int unsetState = BCardScanningMineFragment.UNSET_STATE;
                BCardScanningMineViewModel model = fragment.getViewModel();
                CardSide side = (CardSide)this.cardSide;
                // Removing changes the view model's own list, and the posted CardScanningResult
                // wraps that same list.
                model.cardSides.remove(side);
                SingleEvent<CardScanningResult> event = new SingleEvent<>(new CardScanningResult(model.cardSides));
                // postValue hands the event to observers on the main thread, and SingleEvent marks
                // it to be handled once.
                model.scanResultMutable.postValue(event);
                break;
            }
            case 1: {
                BCardScanningMineFragment fragment = (BCardScanningMineFragment)this.owner;
                // The fragment field and the displayed image both come from the same uploaded
                // object, so they stay in step.
                fragment.mainPrintedSide = ((CardSide)this.cardSide).getUploadedObject();
                Extensions.imageLoader((BCardScanningMineFragment)this.owner).load(((CardSide)this.cardSide).getUploadedObject().getUrl())
                        .into(BCardScanningMineFragment.getViews((BCardScanningMineFragment)this.owner).ivMainPrintedSide);
                break;
            }
            default:
                throw null;
        }

    }
}
