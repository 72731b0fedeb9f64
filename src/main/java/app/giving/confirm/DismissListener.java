/*
 * Click handler that dismisses the MaterialDialog given at construction. Any click on the view it
 * is set on closes that dialog.
 */
package app.giving.confirm;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;

public final class DismissListener implements View.OnClickListener {
    public final MaterialDialog dialog;

    @Override
    public final void onClick(final View view) {
        dialog.dismiss();
    }

    public DismissListener(final MaterialDialog dialog) {
        this.dialog = dialog;
    }
}
