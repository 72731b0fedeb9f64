/*
 * Click handler that reports one fixed contact. Each click on the view it is set on calls
 * onContactSelected on the listener, passing the contact given at construction.
 */
package app.contacts.list;

import android.view.View;

import app.contacts.ContactSelectionListener;

import net.zalrenor.app.domain.models.SavedContact;

public final class ContactClickListener implements View.OnClickListener {
    public final ContactSelectionListener listener;
    public final SavedContact contact;
    
    @Override
    public final void onClick(final View view) {
        listener.onContactSelected(contact);
    }
    
    public ContactClickListener(final ContactSelectionListener listener, final SavedContact contact) {
        this.listener = listener;
        this.contact = contact;
    }
}
