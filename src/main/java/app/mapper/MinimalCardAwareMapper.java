package app.mapper;

/**
 * Only holds the MinimalCardMapper given at construction, in a public final field.
 */
public class MinimalCardAwareMapper {
    public final MinimalCardMapper minimalCardMapper;

    public MinimalCardAwareMapper(MinimalCardMapper minimalCardMapper) {
        this.minimalCardMapper = minimalCardMapper;
    }
}
