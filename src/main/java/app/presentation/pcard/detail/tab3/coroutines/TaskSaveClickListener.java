/*
 * Checks the inputs in order on click. Empty text shows one snackbar, and a missing
 * fragment.dueDate shows another. Only when both are present does it start an AddTaskJob with the
 * view model, the text and the due date, and dismiss the dialog.
 */
package app.presentation.pcard.detail.tab3.coroutines;

import android.view.View;
import android.widget.EditText;

import java.util.Date;
import java.util.Objects;

import net.zalrenor.app.presentation.cards.pcard.detail.tab3.PersonalContactDetailTab3ViewModel;

public final class TaskSaveClickListener implements View.OnClickListener {
    public final e.a.a.e_2 dialog;
    public final EditText textInput;
    public final PersonalContactDetailFragment fragment;

    public TaskSaveClickListener(e.a.a.e_2 dialog, EditText textInput, PersonalContactDetailFragment fragment) {
        this.dialog = dialog;
        this.textInput = textInput;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        if(textInput.getText().toString().length() == 0) {
            this.fragment.showSnackbar("Please enter the task");
            return;
        }
        // dueDate is a field on the fragment that the due-date cancel listeners reset to null, so
        // cancelling that dialog leads here.
        if(this.fragment.dueDate == null) {
            this.fragment.showSnackbar("Please enter the due date");
            return;
        }
        PersonalContactDetailTab3ViewModel model = this.fragment.getViewModel();
        String content = this.textInput.getText().toString();
        Date dueDate = Objects.requireNonNull(this.fragment.dueDate);
        e.q.a.a.j0(w.p.a.l(model), null, null, new AddTaskJob(model, content, dueDate, null), 3, null);
        this.dialog.dismiss();
    }
}
