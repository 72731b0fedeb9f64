/*
 * Click listener for an image-source chooser: kind 0 reports the camera and kind 1 the gallery to
 * a SourcePickListener, then dismisses the AlertDialog.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import thirdparty.imagepicker.core.ui.constant.ImageSource;
import thirdparty.imagepicker.core.ui.listener.SourcePickListener;

public final class PickSourceClickListener implements View.OnClickListener {

    public final int kind;
    public final Object chooser;
    public final Object dialog;


    public PickSourceClickListener(int kind, Object chooser, Object dialog) {
        super();
        this.kind = kind;
        this.chooser = chooser;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch(this.kind) {
            // The pick is reported before the dialog closes, so the listener runs while the
            // chooser is still shown.
            case 0:
                ((SourcePickListener)this.chooser).onSourcePicked(ImageSource.CAMERA);
                ((AlertDialog)this.dialog).dismiss();
                break;
            case 1:
                ((SourcePickListener)this.chooser).onSourcePicked(ImageSource.GALLERY);
                ((AlertDialog)this.dialog).dismiss();
                break;
            default:
                // Any kind other than 0 or 1 throws a NullPointerException.
                throw null;
        }

    }
}
