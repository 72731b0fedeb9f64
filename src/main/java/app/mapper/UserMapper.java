/*
 * Converts a UserSchema into a domain User. The five optional media slots (avatar, background and
 * three content items) each go through MediaMapper only when present and stay null otherwise. The
 * status, already an AccountStatus on the schema, is rebuilt from its status value through
 * Companion.from. All other profile, social, location, balance and token values are copied
 * straight across.
 */
package app.mapper;

import net.zalrenor.app.data.models.MediaSchema;
import net.zalrenor.app.data.models.UserSchema;
import net.zalrenor.app.domain.models.enums.AccountStatus;
import net.zalrenor.app.domain.models.Media;
import net.zalrenor.app.domain.models.User;

public class UserMapper {

    public final MediaMapper mediaMapper;
    public final AccountStatusMapper accountStatusMapper;

    public UserMapper(MediaMapper mediaMapper, AccountStatusMapper accountStatusMapper) {
        this.mediaMapper = mediaMapper;
        this.accountStatusMapper = accountStatusMapper;
    }

    public User toUser(UserSchema item) {
        MediaSchema avatar = item.getAvatar();
        // Unlike the media slots, the status has no null branch, so the schema must supply one
        // before its status value is read.
        AccountStatus status = item.getStatus();
        MediaSchema background = item.getBackground();
        MediaSchema content1 = item.getContent1();
        MediaSchema content2 = item.getContent2();
        MediaSchema content3 = item.getContent3();
        // Every argument is positional, so the order must follow User's constructor; swapping
        // neighbours of the same type, such as first and last name, would still compile but store
        // values in the wrong places.
        return new User(
            item.getId(),
            item.getDid(),
            item.getEmail(),
            item.getFirstName(),
            item.getLastName(),
            item.getName(),
            avatar != null ? mediaMapper.toMedia(avatar) : null,
            net.zalrenor.app.domain.models.enums.AccountStatus.Companion.from(status.getStatus()),
            background != null ? mediaMapper.toMedia(background) : null,
            item.getBackgroundColor(),
            item.getDob(),
            item.getGender(),
            item.getMobile(),
            item.getAddress(),
            item.getTag1(),
            item.getTag2(),
            item.getTag3(),
            item.getFacebook(),
            item.getTwitter(),
            item.getInstagram(),
            item.getLinkedin(),
            item.getOthers(),
            item.getAboutMe(),
            content1 != null ? mediaMapper.toMedia(content1) : null,
            content2 != null ? mediaMapper.toMedia(content2) : null,
            content3 != null ? mediaMapper.toMedia(content3) : null,
            item.getLastLogin(),
            item.getLng(),
            item.getLat(),
            item.getPersonalBalance(),
            item.getBusinessBalance(),
            item.getToken()
        );
    }
}
