/*
 * Receives the saved contact whose list row was clicked.
 */
package app.contacts;

import net.zalrenor.app.domain.models.SavedContact;

public interface ContactSelectionListener {

    void onContactSelected(SavedContact contact);

}
