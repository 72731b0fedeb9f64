/*
 * Stand-in for uCrop's crop screen (com.github.yalantis:ucrop is not served; declared in the
 * manifest): crops the input image at its centre to the requested aspect ratio, scales it down to
 * the largest size asked for, writes it as JPEG to the output uri and returns that uri
 * (UCrop.RESULT_ERROR with the error when the image can't be read or written).
 */
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class UCropActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent request = getIntent();
        Uri input = request.getParcelableExtra(UCrop.EXTRA_INPUT_URI);
        Uri output = request.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        try {
            if (input == null || output == null) {
                throw new IOException("Both input and output Uri must be specified");
            }
            Bitmap source;
            try (InputStream in = getContentResolver().openInputStream(input)) {
                source = in != null ? BitmapFactory.decodeStream(in) : null;
            }
            if (source == null) {
                throw new IOException("Can't decode the image " + input);
            }
            // Only the aspect ratio and the largest size are read, and the crop is taken at the
            // centre without a screen. The real activity instead shows an editable crop frame that
            // the user moves, zooms and confirms, styled by the Options settings.
            Bitmap cropped = crop(source, request.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_X, 0f),
                    request.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_Y, 0f),
                    request.getIntExtra(UCrop.EXTRA_MAX_SIZE_X, 0), request.getIntExtra(UCrop.EXTRA_MAX_SIZE_Y, 0));
            // A file uri is written directly (the resolver's stream can't close under Robolectric on Java 17).
            try (OutputStream out = "file".equals(output.getScheme()) ? new FileOutputStream(output.getPath())
                    : getContentResolver().openOutputStream(output)) {
                if (out == null || !cropped.compress(Bitmap.CompressFormat.JPEG, 90, out)) {
                    throw new IOException("Can't write the image " + output);
                }
            }
            Intent result = new Intent();
            result.putExtra(UCrop.EXTRA_OUTPUT_URI, output);
            // The cropped size goes under the aspect-ratio keys here. The real activity returns
            // the size as EXTRA_OUTPUT_IMAGE_WIDTH and EXTRA_OUTPUT_IMAGE_HEIGHT, together with
            // the crop ratio and offsets.
            result.putExtra(UCrop.EXTRA_ASPECT_RATIO_X, cropped.getWidth());
            result.putExtra(UCrop.EXTRA_ASPECT_RATIO_Y, cropped.getHeight());
            setResult(RESULT_OK, result);
        } catch (IOException | SecurityException e) {
            setResult(UCrop.RESULT_ERROR, new Intent().putExtra(UCrop.EXTRA_ERROR, e));
        }
        finish();
    }

    static Bitmap crop(Bitmap source, float ratioX, float ratioY, int maxX, int maxY) {
        int width = source.getWidth();
        int height = source.getHeight();
        int cropW = width;
        int cropH = height;
        if (ratioX > 0 && ratioY > 0) {
            if (width * ratioY > height * ratioX) {
                cropW = Math.max(1, Math.round(height * ratioX / ratioY));
            } else {
                cropH = Math.max(1, Math.round(width * ratioY / ratioX));
            }
        }
        Bitmap result = Bitmap.createBitmap(source, (width - cropW) / 2, (height - cropH) / 2, cropW, cropH);
        float scale = 1f;
        if (maxX > 0 && cropW > maxX) {
            scale = Math.min(scale, maxX / (float) cropW);
        }
        if (maxY > 0 && cropH > maxY) {
            scale = Math.min(scale, maxY / (float) cropH);
        }
        if (scale < 1f) {
            result = Bitmap.createScaledBitmap(result, Math.max(1, Math.round(cropW * scale)),
                    Math.max(1, Math.round(cropH * scale)), true);
        }
        return result;
    }
}
