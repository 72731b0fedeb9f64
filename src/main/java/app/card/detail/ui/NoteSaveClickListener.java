/*
 * Saves a note typed into a dialog's text field. Non-empty text starts an AddNoteCoroutine on the
 * view model, closes the dialog and shows the notes page; empty text only shows a snackbar and
 * leaves the dialog open.
 */
package app.card.detail.ui;

import android.view.View;
import android.widget.EditText;

import app.databinding.BcardViewingFragmentBinding;
import app.meltador.android.R;

import b0.r.c.k;

import net.zalrenor.app.presentation.cards.bcard.detail.BusinessContactDetailViewModel;

public final class NoteSaveClickListener implements View.OnClickListener {
    public final e.a.a.e_2 dialog;
    public final EditText editText;
    public final BcardViewingFragment fragment;

    public NoteSaveClickListener(e.a.a.e_2 dialog, EditText editText, BcardViewingFragment fragment) {
        this.dialog = dialog;
        this.editText = editText;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        EditText edtText = this.editText;
        k.d(edtText, "edtText");
        // Only the length is checked, with no trimming, so text of two spaces still counts as a
        // note.
        if (edtText.getText().toString().length() > 0) {
            BcardViewingFragment fragment = this.fragment;
            int i = BcardViewingFragment.DEFAULT_TYPE;
            BusinessContactDetailViewModel viewModel = fragment.getViewModel();
            EditText contentInput = this.editText;
            k.d(contentInput, "edtText");
            String content = contentInput.getText().toString();
            k.e(content, "content");
            e.q.a.a.j0(w.p.a.l(viewModel), null, null, new AddNoteCoroutine(viewModel, content, null), 3, null);
            this.dialog.dismiss();
            BcardViewingFragmentBinding bcardViewingFragmentBinding = this.fragment.views;
            if (bcardViewingFragmentBinding == null) {
                k.k("views");
                throw null;
            } else if (bcardViewingFragmentBinding.viewpager2.getCurrentItem() != 1) {
                BcardViewingFragmentBinding bcardViewingFragmentBinding2 = this.fragment.views;
                if (bcardViewingFragmentBinding2 != null) {
                    bcardViewingFragmentBinding2.viewpager2.setCurrentItem(1, false);
                } else {
                    k.k("views");
                    throw null;
                }
            }
        } else {
            // The prompt text comes from Q0 with R.string.please_enter_note and is shown through
            // showSnackbar, and the dialog stays open.
            String message = this.fragment.Q0(R.string.please_enter_note);
            k.d(message, "getString(R.string.please_enter_note)");
            this.fragment.showSnackbar(message);
        }
    }
}
