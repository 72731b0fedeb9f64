package app.giving.confirm;

import android.view.View;

import e.a.a.e_2;

/**
 * Click handler that only dismisses the dialog it was given.
 */
public final class DismissListener implements View.OnClickListener {
    public final e_2 dialog;

    @Override
    public final void onClick(final View view) {
        dialog.dismiss();
    }

    public DismissListener(final e_2 dialog) {
        this.dialog = dialog;
    }
}
