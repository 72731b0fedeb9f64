package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.photopreview.ui.PhotoPreviewCallbacks;

import net.zalrenor.app.presentation.cards.common.photopreview.PhotoPreviewViewModel;

/**
 * Base binding for the photo preview. It keeps a callbacks field but no view model field, so how
 * setViewModel stores its argument is up to the subclass.
 */
public abstract class PhotoPreviewBinding extends ViewDataBinding {
    public static final int NONE;
    /**
     * Null until setCallbacks assigns it.
     */
    public PhotoPreviewCallbacks listener;
    public final ImageView ivPhoto;
    public final ImageView ivClose;

    static {
        NONE = 0;
    }

    /**
     * Constructor
     *
     * @param bindingComponent The binding component.
     * @param root The view root.
     * @param localFieldCount The number of fields.
     */
    public PhotoPreviewBinding(Object bindingComponent, View root,
            int localFieldCount, ImageView ivPhoto, ImageView ivClose) {
        super(bindingComponent, root, localFieldCount);
        this.ivPhoto = ivPhoto;
        this.ivClose = ivClose;
    }

    /**
     * Set PhotoPreviewCallbacks
     *
     * @param callbacks The callbacks.
     */
    public abstract void setListener(@Nullable PhotoPreviewCallbacks callbacks);

    /**
     * Set PhotoPreviewViewModel
     *
     * @param PhotoPreviewViewModel The view model.
     */
    public abstract void setViewModel(@Nullable PhotoPreviewViewModel PhotoPreviewViewModel);

}
