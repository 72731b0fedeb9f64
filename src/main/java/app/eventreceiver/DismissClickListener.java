/*
 * Closes the dialog on click and then calls dismiss on the fragment's event view model, so the
 * dialog is already closed even if the model call fails.
 */
package app.eventreceiver;

import android.view.View;

public final class DismissClickListener implements View.OnClickListener {
    public final EventReceiverFragment fragment;
    public final e.a.a.e_2 dialog;

    @Override
    public final void onClick(View it) {
        this.dialog.dismiss();
        this.fragment.getEventViewModel().dismiss();
    }

    public DismissClickListener(EventReceiverFragment eventReceiverFragment, e.a.a.e_2 dialog) {
        this.fragment = eventReceiverFragment;
        this.dialog = dialog;
    }
}
