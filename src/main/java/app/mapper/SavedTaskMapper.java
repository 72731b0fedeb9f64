package app.mapper;

import net.zalrenor.app.domain.models.ContactData;
import net.zalrenor.app.domain.models.SavedTask;
import net.zalrenor.app.domain.models.Task;
import net.zalrenor.app.domain.models.enums.SavedItemStatus;

import app.data.repository2.UserSession;

public class SavedTaskMapper {

    public final UserSession userRepository;

    public SavedTaskMapper(UserSession userRepository) {
        this.userRepository = userRepository;
    }

    /**
     * The remote id becomes the Task id, and the owner comes from the current session, not from
     * the saved task. The contact id is fixed at 0. The alarm time is kept and the status is
     * ONLINE__SYNCED.
     */
    public Task toTask(SavedTask item) {
        return new Task(
            item.getRemoteId(),
            item.getContent(),
            item.getCreatedDate(),
            item.getUpdateDate(),
            item.getStart(),
            item.getEnd(),
            userRepository.getUserId(),
            new ContactData(0, item.getOnCard(), item.getBelongToCard()),
            item.getLocalId(),
            item.getAlarmTime(),
            SavedItemStatus.ONLINE__SYNCED.getStatus()
        );
    }
}
