/*
 * Runnable that shows one bitmap in the scanner screen's image view, reaching the activity through
 * the analyzer's chain of enclosing instances.
 */
package app.scanner.camera;

import android.graphics.Bitmap;

public final class BitmapUpdater implements Runnable {
    public final ImageAnalyzer holder;
    public final Bitmap bitmap;

    public BitmapUpdater(ImageAnalyzer Analyzer, Bitmap bitmap) {
        this.holder = Analyzer;
        this.bitmap = bitmap;
    }

    @Override
    public final void run() {
        holder.this$1.this$0.getBinding().imageView.setImageBitmap(bitmap);
    }
}
