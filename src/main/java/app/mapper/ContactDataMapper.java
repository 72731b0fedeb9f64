/*
 * Builds a domain ContactData from a ContactDataSchema's id, card and user-card values, copied as
 * they are.
 */
package app.mapper;

import net.zalrenor.app.data.models.ContactDataSchema;
import net.zalrenor.app.domain.models.ContactData;

public class ContactDataMapper {

    public ContactData toContactData(ContactDataSchema item) {
        return new ContactData(item.getId(), item.getCard(), item.getUserCard());
    }
}
