/*
 * Sets up the scanner camera once the provider future completes. It reads the provider, builds a
 * preview on the activity's preview view, a photo capture, and a frame analyzer running on the
 * activity's executor. It then rebinds all three to the activity's lifecycle on the back camera.
 * Any failure, in getting the provider or in binding, goes to onCameraUnavailable instead of being
 * thrown.
 */
package app.scanner.camera;

import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;

import com.google.common.util.concurrent.ListenableFuture;

import net.zalrenor.app.presentation.camera.PrintedCardScannerActivity;

/**
 * Runs once the camera provider is ready (startCamera's listener): binds the preview, the photo
 * capture and the frame analysis to the scanner activity's lifecycle, on the back camera.
 */
public final class CameraStarter implements Runnable {
    public final PrintedCardScannerActivity this$0;
    public final ListenableFuture<ProcessCameraProvider> cameraProviderFuture;

    public CameraStarter(PrintedCardScannerActivity activity, ListenableFuture<ProcessCameraProvider> cameraProviderFuture) {
        this.this$0 = activity;
        this.cameraProviderFuture = cameraProviderFuture;
    }

    @Override
    public final void run() {
        ProcessCameraProvider cameraProvider;
        try {
            // A failed future throws here, and the setup stops before any use case is built.
            cameraProvider = cameraProviderFuture.get();
        } catch (Exception e) {
            this$0.onCameraUnavailable(e);
            return;
        }

        Preview preview = new Preview.Builder().build();
        preview.setSurfaceProvider(this$0.getBinding().previewView.getSurfaceProvider());

        ImageCapture imageCapture = new ImageCapture.Builder().build();

        // Only the latest frame is analysed; frames that arrive meanwhile are dropped.
        ImageAnalysis imageAnalysis = new ImageAnalysis.Builder()
                .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                .build();
        imageAnalysis.setAnalyzer(this$0.getCameraExecutor(), new ImageAnalyzer(this));

        try {
            // Unbinding first clears use cases bound earlier on this provider, so running again
            // replaces them instead of adding more.
            cameraProvider.unbindAll();
            cameraProvider.bindToLifecycle(this$0, CameraSelector.DEFAULT_BACK_CAMERA, preview, imageCapture, imageAnalysis);
            // Set only after bindToLifecycle returns, so imageCapture stays unset when binding
            // throws.
            this$0.imageCapture = imageCapture;
        } catch (Exception e) {
            this$0.onCameraUnavailable(e);
        }
    }
}
