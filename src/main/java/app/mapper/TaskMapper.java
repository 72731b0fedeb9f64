/*
 * Maps a TaskSchema to a domain Task. The id, content, dates, start, end, owner and local id are
 * kept as given, and the contact is nested through ContactDataMapper.
 */
package app.mapper;

import net.zalrenor.app.data.models.TaskSchema;
import net.zalrenor.app.domain.models.Task;
import net.zalrenor.app.domain.models.enums.SavedItemStatus;

public class TaskMapper {

    public final ContactDataMapper contactDataMapper;

    public TaskMapper(ContactDataMapper contactDataMapper) {
        this.contactDataMapper = contactDataMapper;
    }

    /**
     * The alarm time is 0.0 and the status ONLINE__SYNCED. Unlike SavedTaskMapper, no alarm time
     * carries over.
     */
    public Task toTask(TaskSchema item) {
        // Unlike SavedTaskMapper, the owner is the schema's own user id rather than the current
        // session's.
        return new Task(
            item.getId(),
            item.getContent(),
            item.getCreated(),
            item.getUpdated(),
            item.getStart(),
            item.getEnd(),
            item.getUserId(),
            contactDataMapper.toContactData(item.getContact()),
            item.getLocalId(),
            0.0, SavedItemStatus.ONLINE__SYNCED.getStatus()
        );
    }
}
