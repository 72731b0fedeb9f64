/*
 * Closes the given dialog on any click on the view it is attached to.
 */
package app.card.detail.ui;

import android.view.View;

public final class DismissClickListener implements View.OnClickListener {
    public final e.a.a.e_2 dialog;

    public DismissClickListener(e.a.a.e_2 dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
