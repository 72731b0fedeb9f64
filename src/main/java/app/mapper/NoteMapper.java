/*
 * Maps a data-layer NoteSchema to a domain Note, copying the content, timestamps, owner and local
 * id, and marks the result as synced.
 */
package app.mapper;

import net.zalrenor.app.data.models.NoteSchema;
import net.zalrenor.app.domain.models.Note;
import net.zalrenor.app.domain.models.enums.SavedItemStatus;

public class NoteMapper {

    public final ContactDataMapper contactDataMapper;

    public NoteMapper(ContactDataMapper contactDataMapper) {
        this.contactDataMapper = contactDataMapper;
    }

    /**
     * The contact is nested through ContactDataMapper; the status is ONLINE__SYNCED.
     */
    public Note toNote(NoteSchema item) {
        // getStatus() puts the enum's status value on the Note, not the enum constant itself.
        return new Note(
            item.getId(),
            item.getContent(),
            item.getCreated(),
            item.getUpdated(),
            item.getUserId(),
            contactDataMapper.toContactData(item.getContact()),
            item.getLocalId(),
            SavedItemStatus.ONLINE__SYNCED.getStatus()
        );
    }
}
