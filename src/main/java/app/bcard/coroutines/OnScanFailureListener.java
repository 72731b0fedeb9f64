/*
 * Handles a failed Task by logging the exception under the tag "xxx", posting the same text as a
 * one-shot message event on the view model, and switching its loading flag off. Only the view
 * model is kept from the constructor.
 */
package app.bcard.coroutines;

import android.util.Log;

import app.utils.SingleEvent;

import com.google.android.gms.tasks.OnFailureListener;

import kotlin.jvm.internal.Ref;

import net.zalrenor.app.domain.models.Media;
import net.zalrenor.app.presentation.cards.bcard.scanningmine.BCardScanningMineViewModel;

/** OCR（文字起こし）に失敗した場合*/
public final class OnScanFailureListener implements OnFailureListener {
    public final BCardScanningMineViewModel viewModel;

    public OnScanFailureListener(BCardScanningMineViewModel bCardScanningMineViewModel, Object objectRef, String str, Media media) {
        this.viewModel = bCardScanningMineViewModel;
    }

    @Override
    public final void onFailure(Exception exc) {
        Log.e("xxx", "Cannot process the image -> " + exc);
        BCardScanningMineViewModel bCardScanningMineViewModel = this.viewModel;
        bCardScanningMineViewModel.messageMutable.setValue(new SingleEvent<>("Cannot process the image -> " + exc));
        // Loading is turned off after the message is set, so the busy state ends on this failure
        // path too.
        this.viewModel.loadingMutable.setValue(Boolean.FALSE);
    }
}
