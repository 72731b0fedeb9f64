/*
 * Clears the fragment's dueDate when the dialog is cancelled, so TaskSaveClickListener then sees
 * null and asks for a due date again.
 */
package app.presentation.pcard.detail.tab3.coroutines;

import android.content.DialogInterface;

public final class DueDateCancelListener implements DialogInterface.OnCancelListener {
    public final PersonalContactDetailFragment fragment;

    public DueDateCancelListener(PersonalContactDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCancel(DialogInterface it) {
        this.fragment.dueDate = null;
    }
}
