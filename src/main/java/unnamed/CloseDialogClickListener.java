/*
 * Click listener whose kind picks one of two actions: kinds 0 and 1 both call handleActionClick on
 * the BcardViewingFragment owner, and kind 2 dismisses a Dialog owner.
 */
package unnamed;

import android.view.View;

import app.card.detail.ui.BcardViewingFragment;

import android.app.Dialog;

public final class CloseDialogClickListener implements View.OnClickListener {

    public final int kind;
    public final Object owner;

    public CloseDialogClickListener(int kind, Object owner) {
        super();
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch(this.kind) {
            case 0:
                BcardViewingFragment.handleActionClick((BcardViewingFragment)this.owner);
                break;
            case 1:
                BcardViewingFragment.handleActionClick((BcardViewingFragment)this.owner);
                break;
            case 2:
                // For kind 2 the owner must be a Dialog, not a fragment, or the cast throws
                // ClassCastException.
                Dialog dialog = (Dialog)this.owner;
                dialog.dismiss();
                break;
            default:
                // Any kind other than 0, 1 or 2 throws a NullPointerException.
                throw null;
        }

    }
}
