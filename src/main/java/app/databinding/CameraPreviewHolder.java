/*
 * Holds direct references to a camera screen's root ConstraintLayout, action button, PreviewView
 * and ImageView. The constructor assigns each once, and they are exposed as public final fields.
 */
package app.databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class CameraPreviewHolder {

    public final AppCompatButton actionButton;
    public final ImageView imageView;
    public final PreviewView previewView;
    public final ConstraintLayout root;

    /**
     * Each argument is stored exactly as passed, with no null check, so a null view surfaces only
     * when a caller dereferences the field.
     */
    public CameraPreviewHolder(ConstraintLayout root, AppCompatButton actionButton, PreviewView previewView, ImageView imageView, FrameLayout cameraLayout) {
        this.root = root;
        this.actionButton = actionButton;
        this.previewView = previewView;
        this.imageView = imageView;
    }

}
