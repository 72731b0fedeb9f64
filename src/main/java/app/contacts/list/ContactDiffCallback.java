/*
 * Compares two SavedContact objects for the contact list adapter. b counts them as the same
 * contact when their ids match, and a also requires equal job title, name and avatar. Both methods
 * cast their arguments to SavedContact, so any other type throws ClassCastException.
 */
package app.contacts.list;

import b0.r.c.k;

import net.zalrenor.app.domain.models.SavedContact;

import w.a0.b.n;

public final class ContactDiffCallback extends n.e_2 {

    // Same id and same displayed fields
    @Override
    public boolean a(final Object o, final Object o2) {
        final SavedContact savedContact = (SavedContact) o;
        final SavedContact savedContact2 = (SavedContact) o2;
        return savedContact.getId() == savedContact2.getId() && k.a(savedContact.getJobTitle(),
                savedContact2.getJobTitle()) && k.a(savedContact.getName(),
                savedContact2.getName()) && k.a(savedContact.getAvatar(), savedContact2.getAvatar());
    }

    // Same contact, compared by id
    @Override
    public boolean b(final Object o, final Object o2) {
        return ((SavedContact) o).getId() == ((SavedContact) o2).getId();
    }
}
