/*
 * Handles a tap on a contact row. In selection mode it flips the contact's selected flag, reports
 * the change to the listener and updates the row's checkbox. Otherwise it asks the listener to
 * introduce the contact.
 */
package app.target.viewholder;

import android.view.View;
import android.widget.CheckBox;

import b0.r.c.k;

import app.databinding.ViewholderTargetBinding;

import app.introducing.selecting.SelectContactListener;

import net.zalrenor.app.domain.models.SavedContact;

public final class TargetSelectClickListener implements View.OnClickListener {
    public final boolean selectMode;
    public final SavedContact contact;
    public final SelectContactListener interactor;
    public final ViewholderTargetBinding binding;

    public TargetSelectClickListener(boolean selectMode,
                                     SavedContact contact,
                                     SelectContactListener interactor,
                                     ViewholderTargetBinding binding) {
        this.selectMode = selectMode;
        this.contact = contact;
        this.interactor = interactor;
        this.binding = binding;
    }

    @Override
    public final void onClick(View v) {
        // selectMode is the value captured at bind time, not the adapter's current field.
        if (selectMode) {
            // The flag changes before the listener runs, so the listener sees the new state: a
            // selected contact becomes unselected and is reported through onContactClick, while an
            // unselected one becomes selected and goes through onContactLongClick.
            if (contact.getSelected()) {
                contact.setSelected(false);
                interactor.onContactClick(contact);
            } else {
                contact.setSelected(true);
                interactor.onContactLongClick(contact);
            }

            CheckBox checkBox = binding.cbSelect;
            k.d(checkBox, "views.cbSelect");
            // Reads getSelected after the toggle, so the checkbox shows the new state.
            checkBox.setChecked(contact.getSelected());
        } else {
            interactor.onIntroduceContact(contact);
        }
    }
}
