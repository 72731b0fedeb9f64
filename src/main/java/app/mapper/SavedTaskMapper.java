package app.mapper;

import net.zalrenor.app.domain.models.ContactData;
import net.zalrenor.app.domain.models.SavedTask;
import net.zalrenor.app.domain.models.Task;

import app.data.repository2.UserSession;

public class SavedTaskMapper {

    public final UserSession userRepository;

    public SavedTaskMapper(UserSession userRepository) {
        this.userRepository = userRepository;
    }

    /**
     * The remote id becomes the Task id, and the owner comes from the current session, not from
     * the saved task. The contact id is fixed at 0. Mask 1024 is bit 10, so the alarm time is kept
     * and only the trailing 0 takes its default.
     */
    public Task toTask(SavedTask item) {
        return new Task(
            item.getRemoteId(),
            item.getContent(),
            item.getCreatedDate(),
            item.getUpdateDate(),
            item.getStart(),
            item.getEnd(),
            userRepository.userId(),
            new ContactData(0, item.getOnCard(), item.getBelongToCard()),
            item.getLocalId(),
            item.getAlarmTime(),
            0, 1024, null
        );
    }
}
