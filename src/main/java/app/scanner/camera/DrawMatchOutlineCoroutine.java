/*
 * Coroutine step that outlines a detected region in green on a bitmap. r maps the region to
 * preview coordinates through the activity's mapRectToPreview, using the scanned bitmap's size,
 * and logs the rectangle and that size. It strokes the rectangle onto original only when the
 * rectangle fits inside the scanned bitmap. o makes a fresh instance with the same captured
 * bitmaps and region, and j runs that instance's r at once.
 */
package app.scanner.camera;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.Log;

import b0.m;
import b0.p.k.a.e_2;
import b0.p.k.a.h;
import b0.r.b.p;
import b0.r.c.k;

import net.zalrenor.app.presentation.camera.PrintedCardScannerActivity;

@e_2(
        c = "net.zalrenor.app.presentation.camera.PrintedCardScannerActivity$startCamera$1$imageAnalyzer$1$1$1",
        f = "PrintedCardScannerActivity.kt",
        l = {},
        m = "invokeSuspend"
)
public final class DrawMatchOutlineCoroutine extends h implements p {
    // The bitmap that receives the outline; r changes it in place through a Canvas.
    public final Bitmap original$inlined;
    public final PrintedCardScannerActivity.DetectedObjectData region$inlined;
    // Gives the width and height used both for mapping the region and for the bounds check;
    // nothing is drawn on it.
    public final Bitmap scanned$inlined;

    public final ImageAnalyzer Analyzer;

    @Override
    public final Object r(Object result) {
        e.q.a.a.J0(result);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        Paint.Style style = Paint.Style.STROKE;
        paint.setStyle(style);
        int i = Color.GREEN;
        paint.setColor(i);
        paint.setStrokeWidth(10);
        // The canvas draws straight into original, so the outline changes that bitmap itself
        // rather than a copy.
        Canvas canvas = new Canvas(original$inlined);

        PrintedCardScannerActivity.DetectedObjectData data = region$inlined;
        RectF rect = Analyzer.this$1.this$0.mapRectToPreview(data, scanned$inlined.getWidth(),
                                                        scanned$inlined.getHeight());

        // The leading char joins the message because its right operand is a String, so the log
        // reads "left = …". The int casts drop the fractional part, so 12.9 is logged as 12.
        Log.e("Scanner", 'l'+("eft = " + ((int) rect.left)) + ", top = " + ((int) rect.top) + ", right = " + ((int) rect.right) + ", bottom = " + ((int) rect.bottom)
                                          + ", width = " + rect.width() + ", height = " + rect.height());
        Log.e("Scanner", 'o'+("riginal bitmap -> " +
                scanned$inlined.getWidth() + " x " + scanned$inlined.getHeight()));

        // Only outline regions that lie fully inside the scanned bitmap
        if (((int) rect.top) >= 0 && ((int) rect.left) >= 0 &&
                ((int) rect.top) + (((int) rect.bottom)-((int) rect.top)) <= scanned$inlined.getHeight() &&
                ((int) rect.left) + (((int) rect.right)-((int) rect.left)) <= scanned$inlined.getWidth()) {
            canvas.drawRect(rect, paint);
        }
        return m.a;
    }

    public DrawMatchOutlineCoroutine(ImageAnalyzer analyzer, Bitmap original,
                              PrintedCardScannerActivity.DetectedObjectData region, Bitmap scanned,
                              b0.p.d cont) {
        super(2, cont);
        this.Analyzer = analyzer;

        this.original$inlined = original;
        this.region$inlined = region;
        this.scanned$inlined = scanned;
    }

    @Override
    public final Object j(Object value, Object completion) {
        // j does no work of its own: it builds a new instance through o with the given completion
        // and calls that instance's r with m.a, so value is never used.
        return ((DrawMatchOutlineCoroutine)(Object)o(value, (b0.p.d)completion)).r(m.a);
    }

    @Override
    public final b0.p.d<m> o(Object value, b0.p.d<?> cont) {
        k.e(cont, "completion");
        // The captured bitmaps and region are passed on by reference, so every instance made here
        // draws onto the same original bitmap.
        return (b0.p.d<m>) (b0.p.d) new DrawMatchOutlineCoroutine(this.Analyzer, original$inlined, region$inlined,
                                                                  scanned$inlined, cont);
    }
}
