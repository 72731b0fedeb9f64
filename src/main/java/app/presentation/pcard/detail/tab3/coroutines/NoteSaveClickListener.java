/*
 * Checks the note text on click. Non-empty text starts an AddNoteJob with the view model and the
 * text, and then dismisses the dialog. Empty text shows a snackbar and leaves the dialog open.
 */
package app.presentation.pcard.detail.tab3.coroutines;

import android.view.View;
import android.widget.EditText;

import net.zalrenor.app.presentation.cards.pcard.detail.tab3.PersonalContactDetailTab3ViewModel;

public final class NoteSaveClickListener implements View.OnClickListener {
    public final e.a.a.e_2 dialog;
    public final EditText textInput;
    public final PersonalContactDetailFragment fragment;

    public NoteSaveClickListener(e.a.a.e_2 dialog, EditText textInput, PersonalContactDetailFragment fragment) {
        this.dialog = dialog;
        this.textInput = textInput;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Only the length is checked, so text made only of spaces still counts as a note.
        if(textInput.getText().toString().length() > 0) {
            PersonalContactDetailTab3ViewModel model = this.fragment.getViewModel();
            String content = this.textInput.getText().toString();
            e.q.a.a.j0(w.p.a.l(model), null, null, new AddNoteJob(model, content, null), 3, null);
            this.dialog.dismiss();
            return;
        }
        this.fragment.showSnackbar("Please enter the note");
    }
}
