/*
 * Click listener on a card preview that sends the card to one contact value. It closes the dialog,
 * goes to the home screen, then opens the SMS screen (kind 0) or the email screen (kind 1) with a
 * one-item list.
 */
package unnamed;

import android.view.View;

import app.navigation.Navigator;
import app.cards.bcard.preview.BCardPreviewFragment;

import net.zalrenor.app.presentation.cards.bcard.preview.BCardPreviewViewModel;

import android.app.Dialog;
import thirdparty.helpers.shared.Extensions;

public final class ContactSendClickListener implements View.OnClickListener {

    public final int kind;
    /**
     * Holds the phone number or email address, depending on kind.
     */
    public final Object text;
    public final Object dialog;
    public final Object unused;
    /**
     * Must be a BCardPreviewFragment; its view model supplies the Navigator.
     */
    public final Object fragment;
    public final Object unused2;

    public ContactSendClickListener(int kind, Object text, Object dialog, Object unused, Object fragment, Object unused2) {
        super();
        this.kind = kind;
        this.text = text;
        this.dialog = dialog;
        this.unused = unused;
        this.fragment = fragment;
        this.unused2 = unused2;
    }

    @Override
    public final void onClick(View view) {
        switch(this.kind) {
            // The dialog is dismissed before navigating, so it does not stay on screen over the
            // new screens.
            case 0: {
                ((Dialog)this.dialog).dismiss();
                BCardPreviewFragment previewFragment = (BCardPreviewFragment)this.fragment;
                int startPosition = BCardPreviewFragment.START_POSITION;
                BCardPreviewViewModel model = previewFragment.getPreviewViewModel();
                String phone = (String)this.text;
                // The home screen is shown first and the send screen second, with the same
                // navigator used for both steps.
                model.navigator.showHomeScreen(4, false);
                // listOf wraps the single number, so the SMS screen receives a list with exactly
                // one recipient.
                model.navigator.showSendCardViaSmsScreen(Extensions.listOf(phone));
                break;
            }
            case 1: {
                ((Dialog)this.dialog).dismiss();
                BCardPreviewFragment previewFragment = (BCardPreviewFragment)this.fragment;
                int startPosition = BCardPreviewFragment.START_POSITION;
                BCardPreviewViewModel model = previewFragment.getPreviewViewModel();
                String email = (String)this.text;
                model.navigator.showHomeScreen(4, false);
                model.navigator.showSendCardViaEmailScreen(Extensions.listOf(email));
                break;
            }
            default:
                // Any kind other than 0 or 1 throws a NullPointerException.
                throw null;
        }

    }
}
