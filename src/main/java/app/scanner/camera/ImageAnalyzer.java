/*
 * Analyzes each camera frame on the activity's camera executor. It turns the frame upright and
 * asks the activity for the card's region. When a region comes back, it launches a coroutine on
 * the default dispatcher that draws on a mutable copy, and shows that copy from the main thread
 * once the coroutine ends normally. The frame is closed in every case, including when no card is
 * found, so CameraX can deliver the next one.
 */
package app.scanner.camera;

import android.graphics.Bitmap;
import android.graphics.Matrix;

import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

import net.zalrenor.app.presentation.camera.PrintedCardScannerActivity;

/**
 * Looks for the printed card in each camera frame. When one is found, its outline is drawn on a
 * copy of the frame (DrawMatchOutlineCoroutine), which then replaces the image shown over the
 * preview (BitmapUpdater, on the main thread).
 */
public final class ImageAnalyzer implements ImageAnalysis.Analyzer {
    public final CameraStarter this$1;

    public ImageAnalyzer(CameraStarter starter) {
        this.this$1 = starter;
    }

    @Override
    public void analyze(ImageProxy image) {
        try {
            // The bitmap holds its own pixels, so it stays usable after the proxy is closed below.
            Bitmap frame = image.toBitmap();
            int rotation = image.getImageInfo().getRotationDegrees();
            // The frame is turned upright, as the preview shows it.
            if (rotation != 0) {
                Matrix matrix = new Matrix();
                matrix.postRotate(rotation);
                // For example, a 640x480 frame with rotation 90 becomes 480x640; passing true
                // filters the resampled pixels.
                frame = Bitmap.createBitmap(frame, 0, 0, frame.getWidth(), frame.getHeight(), matrix, true);
            }
            final Bitmap scanned = frame;
            PrintedCardScannerActivity activity = this$1.this$0;
            PrintedCardScannerActivity.DetectedObjectData region = activity.detectCard(scanned);
            if (region == null) {
                return;
            }
            // The outline is drawn on a mutable copy, so the analysed frame stays as it was.
            final Bitmap original = scanned.copy(Bitmap.Config.ARGB_8888, true);
            Job job = BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), Dispatchers.getDefault(),
                    CoroutineStart.DEFAULT, new DrawMatchOutlineCoroutine(this, original, region, scanned, null));
            // cause is null only when the job completed normally. On cancellation or failure, the
            // shown image is left as it was.
            job.invokeOnCompletion(cause -> {
                if (cause == null) {
                    activity.runOnUiThread(new BitmapUpdater(this, original));
                }
                return kotlin.Unit.INSTANCE;
            });
        } finally {
            image.close();
        }
    }
}
