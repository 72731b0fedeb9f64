/*
 * Resets fragment.dueDate to null on cancel. With a null due date, TaskSaveClickListener will not
 * save and shows its due-date snackbar instead.
 */
package app.presentation.pcard.detail.tab3.coroutines;

import android.content.DialogInterface;

public final class DueDateDialogCancelListener implements DialogInterface.OnCancelListener {
    public final PersonalContactDetailFragment fragment;

    public DueDateDialogCancelListener(PersonalContactDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCancel(DialogInterface it) {
        this.fragment.dueDate = null;
    }
}
