/*
 * Stand-in for ImagePicker's picking screen (com.github.dhaval2404:imagepicker is not served;
 * declared in the manifest): picks the newest image on the device in the pictures folders (the
 * app's own, then the shared one) whose type fits the request, scales it down to the largest size
 * asked for (into the cache), and returns its file uri; cancelled when there is none.
 */
package com.github.dhaval2404.imagepicker;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Locale;

public class ImagePickerActivity extends Activity {
    static final String EXTRA_MIME_TYPES = "extra.mime_types";
    static final String EXTRA_MAX_WIDTH = "extra.max_width";
    static final String EXTRA_MAX_HEIGHT = "extra.max_height";
    static final String EXTRA_FILE_PATH = "extra.file_path";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent request = getIntent();
        String[] mimeTypes = request.getStringArrayExtra(EXTRA_MIME_TYPES);
        // Takes the newest matching file without showing any screen, whereas the real ImagePicker
        // lets the user choose an image from the gallery or take one with the camera.
        File picked = newest(mimeTypes, getExternalFilesDir(Environment.DIRECTORY_PICTURES));
        if (picked == null) {
            picked = newest(mimeTypes, Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES));
        }
        if (picked == null) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        File result = picked;
        int maxWidth = request.getIntExtra(EXTRA_MAX_WIDTH, 0);
        int maxHeight = request.getIntExtra(EXTRA_MAX_HEIGHT, 0);
        if (mimeOf(picked).startsWith("image/") && (maxWidth > 0 || maxHeight > 0)) {
            File scaled = scaleDown(picked, maxWidth, maxHeight);
            if (scaled != null) {
                result = scaled;
            }
        }
        Intent data = new Intent();
        data.setData(Uri.fromFile(result));
        data.putExtra(EXTRA_FILE_PATH, result.getAbsolutePath());
        setResult(RESULT_OK, data);
        finish();
    }

    private static String mimeOf(File file) {
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        String type = dot < 0 ? null : MimeTypeMap.getSingleton()
                .getMimeTypeFromExtension(name.substring(dot + 1).toLowerCase(Locale.ROOT));
        if (type == null && dot >= 0) {
            String ext = name.substring(dot + 1).toLowerCase(Locale.ROOT);
            if (ext.equals("jpg") || ext.equals("jpeg")) {
                type = "image/jpeg";
            } else if (ext.equals("png")) {
                type = "image/png";
            } else if (ext.equals("webp")) {
                type = "image/webp";
            } else if (ext.equals("mp4")) {
                type = "video/mp4";
            }
        }
        return type != null ? type : "";
    }

    private static boolean fits(String type, String[] mimeTypes) {
        if (mimeTypes == null || mimeTypes.length == 0) {
            return type.startsWith("image/");
        }
        for (String wanted : mimeTypes) {
            if (wanted.endsWith("/*") ? type.startsWith(wanted.substring(0, wanted.length() - 1)) : type.equals(wanted)) {
                return true;
            }
        }
        return false;
    }

    private static File newest(String[] mimeTypes, File dir) {
        File[] files = dir != null ? dir.listFiles() : null;
        File best = null;
        if (files != null) {
            for (File file : files) {
                if (file.isFile() && fits(mimeOf(file), mimeTypes)
                        && (best == null || file.lastModified() > best.lastModified())) {
                    best = file;
                }
            }
        }
        return best;
    }

    private File scaleDown(File source, int maxWidth, int maxHeight) {
        Bitmap bitmap = BitmapFactory.decodeFile(source.getAbsolutePath());
        if (bitmap == null) {
            return null;
        }
        float scale = 1f;
        if (maxWidth > 0 && bitmap.getWidth() > maxWidth) {
            scale = Math.min(scale, maxWidth / (float) bitmap.getWidth());
        }
        if (maxHeight > 0 && bitmap.getHeight() > maxHeight) {
            scale = Math.min(scale, maxHeight / (float) bitmap.getHeight());
        }
        if (scale >= 1f) {
            return source;
        }
        Bitmap scaled = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
        try {
            File out = File.createTempFile("IMG_", ".jpg", getCacheDir());
            try (OutputStream stream = new FileOutputStream(out)) {
                scaled.compress(Bitmap.CompressFormat.JPEG, 90, stream);
            }
            return out;
        } catch (IOException e) {
            return null;
        }
    }
}
