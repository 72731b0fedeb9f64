package app.mapper;

import net.zalrenor.app.data.models.NoteSchema;
import net.zalrenor.app.domain.models.Note;

public class NoteMapper {

    public final ContactDataMapper contactDataMapper;

    public NoteMapper(ContactDataMapper contactDataMapper) {
        this.contactDataMapper = contactDataMapper;
    }

    /**
     * The contact is nested through ContactDataMapper. Mask 128 is bit 7, so the trailing 0
     * becomes the eighth parameter's default.
     */
    public Note toNote(NoteSchema item) {
        return new Note(
            item.getId(),
            item.getContent(),
            item.getCreated(),
            item.getUpdated(),
            item.getUserId(),
            contactDataMapper.toContactData(item.getContact()),
            item.getLocalId(),
            0, 128, null
        );
    }
}
