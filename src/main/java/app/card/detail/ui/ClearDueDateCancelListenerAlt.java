/*
 * Does the same as ClearDueDateCancelListener: when a dialog is cancelled it sets the fragment's
 * dueDate to null, so a new due date is needed before a task is saved.
 */
package app.card.detail.ui;

import android.content.DialogInterface;

public final class ClearDueDateCancelListenerAlt implements DialogInterface.OnCancelListener {
    public final BcardViewingFragment fragment;

    public ClearDueDateCancelListenerAlt(BcardViewingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        this.fragment.dueDate = null;
    }
}
