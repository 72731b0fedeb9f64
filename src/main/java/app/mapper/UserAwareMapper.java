package app.mapper;

import app.data.repository2.UserSession;

/**
 * Only holds the UserSession given at construction, in a public final field.
 */
public class UserAwareMapper {
    public final UserSession userRepository;

    public UserAwareMapper(UserSession userRepository) {
        this.userRepository = userRepository;
    }
}
