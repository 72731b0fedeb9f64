/*
 * Forwards the contact it was built with to onIntroduceContact on every click, whichever view was
 * clicked.
 */
package app.target.viewholder;

import android.view.View;

import app.introducing.selecting.SelectContactListener;

import net.zalrenor.app.domain.models.SavedContact;

public final class TargetContactClickListener implements View.OnClickListener {
    public final SelectContactListener interactor;
    public final SavedContact contact;

    public TargetContactClickListener(SelectContactListener interactor, SavedContact contact) {
        this.interactor = interactor;
        this.contact = contact;
    }

    @Override
    public final void onClick(View v) {
        interactor.onIntroduceContact(contact);
    }
}
