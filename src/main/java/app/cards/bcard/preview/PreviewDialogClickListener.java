/*
 * Dialog button handler that dismisses the MaterialDialog, then asks the preview view model's
 * navigator to show the home screen with arguments 4 and false.
 */
package app.cards.bcard.preview;

import android.view.View;

import app.navigation.Navigator;

import net.zalrenor.app.domain.models.Card;

public final class PreviewDialogClickListener implements View.OnClickListener {
    public final com.afollestad.materialdialogs.MaterialDialog dialog;
    public final BCardPreviewFragment fragment;

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
        fragment.getPreviewViewModel().navigator.showHomeScreen(4, false);
    }

    public PreviewDialogClickListener(com.afollestad.materialdialogs.MaterialDialog dialog, BCardPreviewFragment fragment, Card card) {
        this.dialog = dialog;
        this.fragment = fragment;
    }
}
