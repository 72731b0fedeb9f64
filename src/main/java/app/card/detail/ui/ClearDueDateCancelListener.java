/*
 * Clears the fragment's dueDate when a dialog is cancelled, so TaskSaveClickListener reports a
 * missing due date until a new one is set.
 */
package app.card.detail.ui;

import android.content.DialogInterface;

public final class ClearDueDateCancelListener implements DialogInterface.OnCancelListener {
    public final BcardViewingFragment fragment;

    public ClearDueDateCancelListener(BcardViewingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        this.fragment.dueDate = null;
    }
}
