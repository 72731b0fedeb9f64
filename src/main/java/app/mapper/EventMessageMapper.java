/*
 * Converts an EventMessageSchema into a domain EventMessage. Its by, from and to parties each
 * become a MinimalCard through the injected MinimalCardMapper, while the id, message and type pass
 * through unchanged.
 */
package app.mapper;

import net.zalrenor.app.data.models.EventMessageSchema;
import net.zalrenor.app.domain.models.EventMessage;

public class EventMessageMapper {

    public final MinimalCardMapper minimalCardMapper;

    public EventMessageMapper(MinimalCardMapper minimalCardMapper) {
        this.minimalCardMapper = minimalCardMapper;
    }

    public EventMessage toEventMessage(EventMessageSchema item) {
        return new EventMessage(
            item.getId(),
            minimalCardMapper.toMinimalCard(item.getBy()),
            minimalCardMapper.toMinimalCard(item.getFrom()),
            minimalCardMapper.toMinimalCard(item.getTo()),
            item.getMessage(),
            item.getType()
        );
    }
}
