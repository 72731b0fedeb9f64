/*
 * Confirms the caption dialog for a newly picked content file. It closes the dialog, reads the
 * typed text and starts an AddAssetCoroutine for the fragment's view model, with the asset type
 * and file path that showAssetTextDialog passed in.
 */
package app.pcard.creating;

import android.view.View;
import android.widget.EditText;

import b0.r.c.k;

import net.zalrenor.app.presentation.cards.pcard.creating.PCardCreatingViewModel;

public final class ConfirmAssetTextClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View it) {
        this.dialog.dismiss();
        PCardCreatingFragment fragment = this.fragment;
        PCardCreatingViewModel viewModel = fragment.getViewModel();
        String assetType = this.assetType;
        String filePath  = this.filePath;
        EditText text = this.editText;
        k.d(text, "edtText");

        // The text is read when the button is pressed, so whatever the field holds then is used;
        // an empty field gives an empty description and does not stop the call.
        String description = text.getText().toString();

        e.q.a.a.j0(w.p.a.l(viewModel), null, null, new AddAssetCoroutine(viewModel, assetType, filePath, description, null), 3, null);
    }

    public ConfirmAssetTextClickListener(e.a.a.e_2 dialog, EditText editText, PCardCreatingFragment fragment, String assetType, String filePath) {
        this.dialog = dialog;
        this.editText = editText;
        this.fragment = fragment;
        this.assetType = assetType;
        this.filePath = filePath;
    }

    public final e.a.a.e_2 dialog;
    public final EditText editText;
    public final PCardCreatingFragment fragment;

    public final String assetType;
    public final String filePath;
}
