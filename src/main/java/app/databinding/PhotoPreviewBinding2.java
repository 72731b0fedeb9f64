/*
 * Binds a photo preview screen whose two buttons forward clicks to a PhotoPreviewCallbacks
 * listener. dirtyFlags uses 0x2 for a new listener and 0x4 for the first bind. d() acts only on
 * 0x4, attaching both click listeners once. The listener is read at click time in onItemClick, so
 * setting a new one needs no view update.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.meltador.android.R;
import app.photopreview.ui.PhotoPreviewCallbacks;
import app.ui.listener.ItemClickListener;

import net.zalrenor.app.presentation.cards.common.photopreview.PhotoPreviewViewModel;

import w.m.d;

public class PhotoPreviewBinding2 extends PhotoPreviewBinding implements ItemClickListener.ItemClickCallback {
    /**
     * Slots 3 and 4 hold ivBackground and ivAvatar; slots 0 to 2 are the root and the two buttons.
     */
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags = -1;
    public final ConstraintLayout root;
    public final AppCompatButton primaryButton;
    public final AppCompatButton secondaryButton;
    public final View.OnClickListener primaryClickListener;
    public final View.OnClickListener secondaryClickListener;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.ivBackground, 3);
        viewIdMap.put(R.id.ivAvatar, 4);
    }
    public PhotoPreviewBinding2(d bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.j(bindingComponent, root, 5, viewIdMap));
    }
    private PhotoPreviewBinding2(d bindingComponent, View root, Object[] bindings) {
        // The two ImageViews go to the parent in the order slot 4, then slot 3.
        super(bindingComponent, root, 0, (ImageView) bindings[4], (ImageView) bindings[3]);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.primaryButton = (AppCompatButton) bindings[1];
        this.primaryButton.setTag(null);
        this.secondaryButton = (AppCompatButton) bindings[2];
        this.secondaryButton.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        this.primaryClickListener = new ItemClickListener(this, 1);
        this.secondaryClickListener = new ItemClickListener(this, 2);
        // Starting at 4 makes the first d() attach the button listeners; f() stays true until
        // then.
        synchronized(this) {
            dirtyFlags = 4L;
        }
        n();
    }
    @Override
    public void d() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        if ((dirtyFlags & 4) != 0) {

            this.primaryButton.setOnClickListener(primaryClickListener);
            this.secondaryButton.setOnClickListener(secondaryClickListener);
        }
    }
    /**
     * Bit 0x2 is never tested in d(), so this only records the change and leaves views untouched.
     */
    @Override
    public void setListener(PhotoPreviewCallbacks listener) {
        this.listener = listener;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        b(1);
        super.n();
    }

    @Override
    public void setViewModel(PhotoPreviewViewModel viewModel) {
    }

    @Override
    public boolean k(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Id 1 is the primary button and calls sendResult; id 2 is the secondary button and calls
     * save; a null listener makes either click a no-op.
     */
    @Override
    public final void onItemClick(int position, View v) {
        switch(position) {
            case 1: {
                PhotoPreviewCallbacks listener = PhotoPreviewBinding2.this.listener;
                boolean listenerJavaLangObjectNull = listener != null;
                if (listenerJavaLangObjectNull) {
                    listener.sendResult();
                }
                break;
            }
            case 2: {
                PhotoPreviewCallbacks listener = PhotoPreviewBinding2.this.listener;
                boolean listenerJavaLangObjectNull = listener != null;
                if (listenerJavaLangObjectNull) {
                    listener.save();
                }
                break;
            }
        }
    }
    @Override
    public boolean f() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }
}
