/*
 * Runs the scan screen: setupViews builds the layout by hand, creates the executor and starts the
 * camera once the permission is there, and CameraStarter binds the camera when the provider future
 * completes. detectCard finds a card's outline in a frame by how far its pixels' brightness
 * differs from the frame's border, and mapRectToPreview scales that box from the analysed copy to
 * another size, such as the preview's. takePhoto writes a JPEG to the cache and hands its path
 * back through returnFilePath; a refused permission cancels the screen.
 */
package net.zalrenor.app.presentation.camera

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Rect
import android.graphics.RectF
import android.util.Log
import android.widget.FrameLayout
import android.widget.Toast
import androidx.appcompat.widget.AppCompatButton
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import app.databinding.CameraPreviewHolder
import app.meltador.android.R
import app.scanner.camera.CameraScannerBaseActivity
import app.scanner.camera.CameraStarter
import java.io.File
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * The app's printed-card scanner: a camera preview, with the card found in each frame outlined on
 * top of it; the button takes the photo. The photo's file path goes back to the caller (request
 * 105 of Navigator.scanPrintedCard) as EXTRA_FILE_PATH; leaving without a photo cancels.
 */
class PrintedCardScannerActivity : CameraScannerBaseActivity() {

    /** A card found in a frame: its bounds in an image of imageWidth x imageHeight pixels. */
    data class DetectedObjectData(val boundingBox: Rect, val imageWidth: Int, val imageHeight: Int)

    /**
     * Built in setupViews from the inflated root; being lateinit, it must not be read before
     * setupViews runs.
     */
    lateinit var binding: CameraPreviewHolder

    /** Set once the camera is bound; null until then. */
    @JvmField var imageCapture: ImageCapture? = null

    /** Runs the frame analysis off the main thread. */
    lateinit var cameraExecutor: ExecutorService

    override fun initViewModel() {
    }

    override fun setupViews() {
        val root = layoutInflater.inflate(R.layout.printed_card_scanner_activity, null) as ConstraintLayout
        binding = CameraPreviewHolder(
            root,
            root.findViewById<AppCompatButton>(R.id.actionButton),
            root.findViewById<PreviewView>(R.id.previewView),
            root.findViewById(R.id.imageView),
            root.findViewById<FrameLayout>(R.id.cameraLayout)
        )
        setContentView(root)
        // Created before startCamera; onDestroy shuts it down only if this line has run.
        cameraExecutor = Executors.newSingleThreadExecutor()
        // Until the camera is bound a click does nothing, because takePhoto returns while
        // imageCapture is null.
        binding.actionButton.setOnClickListener { takePhoto() }

        // With the permission already granted the camera starts now; otherwise
        // onRequestPermissionsResult either starts it or cancels the screen.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            startCamera()
        } else {
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CAMERA), REQUEST_CAMERA)
        }
    }

    override fun observeData() {
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Other request codes are left to the superclass call above.
        if (requestCode == REQUEST_CAMERA) {
            // An empty grantResults, as when the request is interrupted, is treated like a
            // refusal.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startCamera()
            } else {
                // Without the camera there is nothing to scan with.
                setResult(Activity.RESULT_CANCELED)
                finish()
            }
        }
    }

    /** Binds the preview, the photo capture and the frame analysis once the camera is ready. */
    fun startCamera() {
        // When getInstance throws, the screen stays open with a message and no camera.
        val cameraProviderFuture = try {
            ProcessCameraProvider.getInstance(this)
        } catch (e: IllegalStateException) {
            // CameraX has no camera configured on this device.
            onCameraUnavailable(e)
            return
        }
        // CameraStarter runs on the main thread once the provider is ready.
        cameraProviderFuture.addListener(CameraStarter(this, cameraProviderFuture), ContextCompat.getMainExecutor(this))
    }

    /** Takes the photo into a new file in the cache and returns its path to the caller. */
    fun takePhoto() {
        val capture = imageCapture ?: return
        // The millisecond timestamp gives shots taken at different moments different files.
        val photoFile = File(cacheDir, "printed_card_${System.currentTimeMillis()}.jpg")
        val options = ImageCapture.OutputFileOptions.Builder(photoFile).build()
        // The callbacks run on the main executor, so returnFilePath and the toast act on the
        // activity from the main thread.
        capture.takePicture(options, ContextCompat.getMainExecutor(this), object : ImageCapture.OnImageSavedCallback {
            override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
                returnFilePath(photoFile.absolutePath)
            }

            // On failure the screen stays open for another try.
            override fun onError(exception: ImageCaptureException) {
                Log.e("Scanner", "Photo capture failed: ${exception.message}", exception)
                Toast.makeText(this@PrintedCardScannerActivity, exception.message, Toast.LENGTH_SHORT).show()
            }
        })
    }

    /** Ends the scan with the photo at filePath. */
    fun returnFilePath(filePath: String) {
        // The caller reads the path under EXTRA_FILE_PATH; the file lives in the cache directory,
        // which the system may clear when storage runs low.
        setResult(Activity.RESULT_OK, Intent().putExtra(EXTRA_FILE_PATH, filePath))
        finish()
    }

    /** The camera could not be opened: says so; the user leaves with back. */
    fun onCameraUnavailable(error: Throwable) {
        Log.e("Scanner", "Camera unavailable: ${error.message}", error)
        Toast.makeText(this, error.message ?: "Camera unavailable", Toast.LENGTH_SHORT).show()
    }

    /**
     * Looks for the card in a frame: the bounds of the pixels that stand out from the frame's edge
     * (the background around the card), on a copy scaled down to at most ANALYSIS_SIZE pixels a
     * side. Null when nothing, or too little of the frame (under a tenth), stands out.
     */
    fun detectCard(frame: Bitmap): DetectedObjectData? {
        // A 1280x720 frame gives scale 160/1280 = 0.125 and a 160x90 copy; a frame already within
        // 160 a side keeps scale 1 and is read as it is.
        val scale = minOf(1f, ANALYSIS_SIZE.toFloat() / maxOf(frame.width, frame.height))
        // maxOf(1, ...) keeps a side from rounding to zero for a long, thin frame: 1600x5 gives
        // 160x1 rather than 160x0.
        val width = maxOf(1, (frame.width * scale).toInt())
        val height = maxOf(1, (frame.height * scale).toInt())
        val small = if (scale < 1f) Bitmap.createScaledBitmap(frame, width, height, true) else frame
        val pixels = IntArray(width * height)
        small.getPixels(pixels, 0, width, 0, 0, width, height)

        // Weights 299, 587 and 114 per thousand are the usual luma weights, so white gives 255 and
        // black 0; alpha is ignored.
        fun luminance(color: Int): Int =
            (((color shr 16) and 0xFF) * 299 + ((color shr 8) and 0xFF) * 587 + (color and 0xFF) * 114) / 1000

        // The background's brightness: the mean over the frame's outer edge.
        var edgeSum = 0L
        var edgeCount = 0
        // Top and bottom rows, then left and right columns; the corners are counted twice.
        for (x in 0 until width) {
            edgeSum += luminance(pixels[x]) + luminance(pixels[(height - 1) * width + x])
            edgeCount += 2
        }
        for (y in 0 until height) {
            edgeSum += luminance(pixels[y * width]) + luminance(pixels[y * width + width - 1])
            edgeCount += 2
        }
        // edgeCount is 2 x (width + height), at least 4, so the division always has a divisor.
        val background = (edgeSum / edgeCount).toInt()

        // Bounds start inverted, left past the right edge and right at -1, so the first
        // contrasting pixel sets all four.
        var left = width
        var top = height
        var right = -1
        var bottom = -1
        for (y in 0 until height) {
            for (x in 0 until width) {
                // A pixel counts when it is more than CONTRAST brighter or darker than the
                // background, so a dark card on a light surface and a light card on a dark one are
                // both found; a lone contrasting speck anywhere also widens the box.
                if (Math.abs(luminance(pixels[y * width + x]) - background) > CONTRAST) {
                    if (x < left) left = x
                    if (x > right) right = x
                    if (y < top) top = y
                    if (y > bottom) bottom = y
                }
            }
        }
        // Bounds still inverted means no pixel stood out.
        if (right < left || bottom < top) return null
        // Rect's right and bottom are exclusive, hence the +1: a single pixel at (3,4) gives
        // Rect(3,4,4,5), one pixel square.
        val box = Rect(left, top, right + 1, bottom + 1)
        // An integer test for an area under a tenth: in a 160x90 copy (14400 pixels) a 40x36 box
        // (1440) is kept, while a 40x35 box (1400) is dropped.
        if (box.width() * box.height() * 10 < width * height) return null
        // The sizes are those of the scaled copy, which mapRectToPreview needs in order to scale
        // the box back up.
        return DetectedObjectData(box, width, height)
    }

    /** The found card's bounds mapped onto an image of width x height pixels. */
    fun mapRectToPreview(data: DetectedObjectData, width: Int, height: Int): RectF {
        // A box from x 40 to 120 in a 160-wide copy, mapped onto a 1080-wide preview, gets scaleX
        // 6.75, so left 270 and right 810; x and y scale separately, so a different aspect ratio
        // stretches the box.
        val scaleX = width.toFloat() / data.imageWidth
        val scaleY = height.toFloat() / data.imageHeight
        return RectF(
            data.boundingBox.left * scaleX,
            data.boundingBox.top * scaleY,
            data.boundingBox.right * scaleX,
            data.boundingBox.bottom * scaleY
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // cameraExecutor is lateinit, and reading it before setupViews created it would throw.
        if (this::cameraExecutor.isInitialized) {
            // shutdown lets a running task finish but accepts no new ones.
            cameraExecutor.shutdown()
        }
    }

    companion object {
        const val EXTRA_FILE_PATH = "EXTRA_FILE_PATH"
        /**
         * Request code of the camera permission, matched in onRequestPermissionsResult.
         */
        const val REQUEST_CAMERA = 10
        /** Frames are searched at this many pixels a side at most. */
        const val ANALYSIS_SIZE = 160
        /** How far (0-255) a pixel's brightness must be from the background's to count as card. */
        const val CONTRAST = 40
    }
}
