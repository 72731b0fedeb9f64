/*
 * Saves a task typed into a dialog's text field together with the fragment's dueDate. Empty text
 * and a missing due date each end in a snackbar with their own message and leave the dialog open.
 * Otherwise an AddTaskCoroutine is started, the dialog is closed and the pager moves to the tasks
 * page.
 */
package app.card.detail.ui;

import android.view.View;
import android.widget.EditText;

import app.databinding.BcardViewingFragmentBinding;
import app.meltador.android.R;

import b0.r.c.k;

import java.util.Date;

import net.zalrenor.app.presentation.cards.bcard.detail.BusinessContactDetailViewModel;

public final class TaskSaveClickListener implements View.OnClickListener {
    public final e.a.a.e_2 dialog;
    public final EditText editText;
    public final BcardViewingFragment fragment;

    public TaskSaveClickListener(e.a.a.e_2 dialog, EditText editText, BcardViewingFragment fragment) {
        this.dialog = dialog;
        this.editText = editText;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        String message;
        EditText edtText = this.editText;
        k.d(edtText, "edtText");
        // Text is checked before the due date, so when both are missing only the please_enter_task
        // message is shown.
        if (edtText.getText().toString().length() == 0) {
            message = this.fragment.Q0(R.string.please_enter_task);
            k.d(message, "getString(R.string.please_enter_task)");
        } else {
            BcardViewingFragment bcardViewingFragment = this.fragment;
            // dueDate is read from the fragment and is null after any of the ClearDueDate
            // listeners or the ClearDueDateAction runs.
            if (bcardViewingFragment.dueDate != null) {
                BusinessContactDetailViewModel viewModel = bcardViewingFragment.getViewModel();
                EditText contentInput = this.editText;
                k.d(contentInput, "edtText");
                String content = contentInput.getText().toString();
                Date date = this.fragment.dueDate;
                k.c(date);
                k.e(content, "content");
                k.e(date, "dueDate");
                e.q.a.a.j0(w.p.a.l(viewModel), null, null, new AddTaskCoroutine(viewModel, content, date, null), 3, null);
                this.dialog.dismiss();
                BcardViewingFragmentBinding bcardViewingFragmentBinding = this.fragment.views;
                if (bcardViewingFragmentBinding == null) {
                    k.k("views");
                    throw null;
                } else if (bcardViewingFragmentBinding.viewpager2.getCurrentItem() != 2) {
                    BcardViewingFragmentBinding bcardViewingFragmentBinding2 = this.fragment.views;
                    if (bcardViewingFragmentBinding2 != null) {
                        bcardViewingFragmentBinding2.viewpager2.setCurrentItem(2, false);
                    } else {
                        k.k("views");
                        throw null;
                    }
                }
                return;
            }
            message = bcardViewingFragment.Q0(R.string.please_enter_due_day);
            k.d(message, "getString(R.string.please_enter_due_day)");
        }
        // Reached only by the two failure paths; the success path returns before this line.
        this.fragment.showSnackbar(message);
    }
}
