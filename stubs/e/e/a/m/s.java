/* com.bumptech.glide.load.Transformation (of bitmaps) under the name R8 gave it. */
package e.e.a.m;

import android.graphics.Bitmap;

import com.bumptech.glide.load.Transformation;

public interface s extends Transformation<Bitmap> {
}
