/*
 * Confirms the caption dialog for an existing media item, which onMediaChosen opens. It closes the
 * dialog and, when a Media was given, starts an EditMediaTextCoroutine with that media's id and
 * the typed text.
 */
package app.pcard.creating;

import android.view.View;
import android.widget.EditText;

import b0.r.c.k;

import net.zalrenor.app.domain.models.Media;
import net.zalrenor.app.presentation.cards.pcard.creating.PCardCreatingViewModel;

public final class ConfirmMediaTextClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View it) {
        this.dialog.dismiss();
        Media media = this.media;
        // With a null media the dialog still closes but nothing is sent, so the typed text is
        // dropped.
        if(media != null) {
            PCardCreatingViewModel viewModel = this.fragment.getViewModel();
            int id = media.getId();
            EditText text = this.editText;
            k.d(text, "edtText");
            // The description is read at click time and may be an empty string.
            String description = text.getText().toString();
            e.q.a.a.j0(w.p.a.l(viewModel), null, null, new EditMediaTextCoroutine(viewModel, id, description, null), 3, null);
        }
    }

    public ConfirmMediaTextClickListener(e.a.a.e_2 dialog, EditText editText, PCardCreatingFragment fragment, String oldVal, Media media) {
        this.dialog = dialog;
        this.editText = editText;
        this.fragment = fragment;
        this.media = media;
    }

    public final e.a.a.e_2 dialog;
    public final EditText editText;
    public final PCardCreatingFragment fragment;
    public final Media media;
}
