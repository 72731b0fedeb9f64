/*
 * Click listener where kinds 0 and 1 both open the date picker of a PersonalContactDetailFragment
 * owner, and kind 2 dismisses a Dialog owner.
 */
package unnamed;

import android.view.View;

import app.presentation.pcard.detail.tab3.coroutines.PersonalContactDetailFragment;

import android.app.Dialog;

public final class SimpleActionClickListener implements View.OnClickListener {

    public final int kind;
    public final Object owner;

    public SimpleActionClickListener(int kind, Object owner) {
        super();
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch(this.kind) {
            // Kinds 0 and 1 act the same; the caller chooses which kind to use.
            case 0:
                PersonalContactDetailFragment.showDatePicker((PersonalContactDetailFragment)this.owner);
                break;
            case 1:
                PersonalContactDetailFragment.showDatePicker((PersonalContactDetailFragment)this.owner);
                break;
            case 2:
                // For kind 2 the owner must be a Dialog, or the cast throws ClassCastException.
                Dialog dialog = (Dialog)this.owner;
                dialog.dismiss();
                break;
            default:
                // Any kind other than 0, 1 or 2 throws a NullPointerException.
                throw null;
        }

    }
}
