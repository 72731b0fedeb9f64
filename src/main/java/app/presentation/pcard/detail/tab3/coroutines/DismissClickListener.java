/*
 * Calls dismiss on the held dialog each time the view it is set on is clicked, with no other
 * effect.
 */
package app.presentation.pcard.detail.tab3.coroutines;

import android.view.View;

public final class DismissClickListener implements View.OnClickListener {
    public final e.a.a.e_2 dialog;

    public DismissClickListener(e.a.a.e_2 dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View it) {
        dialog.dismiss();
    }
}
