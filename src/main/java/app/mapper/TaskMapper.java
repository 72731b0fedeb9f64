package app.mapper;

import net.zalrenor.app.data.models.TaskSchema;
import net.zalrenor.app.domain.models.Task;

public class TaskMapper {

    public final ContactDataMapper contactDataMapper;

    public TaskMapper(ContactDataMapper contactDataMapper) {
        this.contactDataMapper = contactDataMapper;
    }

    /**
     * Mask 1536 sets bits 9 and 10, so the 0.0 in the alarm-time position and the trailing 0 both
     * take defaults. Unlike SavedTaskMapper, no alarm time carries over.
     */
    public Task toTask(TaskSchema item) {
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
            0.0, 0, 1536, null
        );
    }
}
