/*
 * Handles a failed image scan for BCardScanningOtherViewModel: it logs the exception, posts the
 * same text as a one-time message event, and sets the view model's loading value to false. Only
 * the view model is kept from the constructor arguments.
 */
package app.bcard.scanningother;

import android.util.Log;

import b0.r.c.t;

import app.utils.SingleEvent;

import net.zalrenor.app.domain.models.Media;
import net.zalrenor.app.presentation.cards.bcard.scanningother.BCardScanningOtherViewModel;

public final class ScanFailureListener implements e.i.a.d.p.f_2 {
    public final BCardScanningOtherViewModel viewModel;

    public ScanFailureListener(BCardScanningOtherViewModel viewModel, Object ignored, String sideName, Media media) {
        this.viewModel = viewModel;
    }

    @Override
    public final void e(Exception e) {
        Log.e("xxx", "Cannot process the image -> " + e);
        final String message = "Cannot process the image -> " + e;
        viewModel.messageEvent.postValue(new SingleEvent<>(message));
        viewModel.loading.setValue(false);
    }
}
