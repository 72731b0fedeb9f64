/*
 * Callbacks for one SavedContact; SelectContactFragment implements them and passes itself to
 * SelectContactAdapter.
 */
package app.introducing.selecting;

import net.zalrenor.app.domain.models.SavedContact;

public interface SelectContactListener {
    void onContactClick(SavedContact savedContact);

    void onContactLongClick(SavedContact savedContact);

    void onIntroduceContact(SavedContact savedContact);
}
