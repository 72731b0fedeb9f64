package app.data.repository2;

import b0.g;
import b0.p.d;

import java.util.Map;

import net.zalrenor.app.data.models.post.UpdateLocationRequest;
import net.zalrenor.app.data.models.post.UpdateRegistrationIdRequest;
import net.zalrenor.app.domain.models.Media;
import net.zalrenor.app.domain.models.NetworkError;
import net.zalrenor.app.domain.models.ServerError;
import net.zalrenor.app.domain.models.User;
import net.zalrenor.app.domain.models.enums.AccountStatus;
import net.zalrenor.app.domain.models.enums.LoginMethod;

/**
 * Members returning String, User, boolean, int or void answer at once. The rest return Object and
 * take a trailing d argument.
 */
public interface UserSession {

    /**
     * The four String arguments are positional, and nothing in the types catches a swap.
     */
    Object getResetToken(String str, String str2, String str3, String str4, d<? super String> dVar);

    /**
     * setAuthToken writes the value this returns.
     */
    String getAuthToken();

    User getCurrentUser();

    Object loginWithEmail(String str, String str2, d<? super g<User, String>> dVar);

    boolean isLoggedIn();

    Object registerWithEmail(String str, String str2, d<? super g<User, String>> dVar);

    int getUserId();

    Object verifyEmail(String str, d<? super Boolean> dVar);

    Object changePassword(String str, String str2, String str3, d<? super Boolean> dVar);

    /**
     * UnknownError is fully qualified so it is not read as java.lang.UnknownError.
     */
    Object login(String str, d<? super g<? extends AccountStatus, ? extends LoginMethod>> dVar) throws NetworkError, ServerError, net.zalrenor.app.domain.models.UnknownError;

    void setAuthToken(String str);

    Object updateLocation(String str, UpdateLocationRequest updateLocationRequest, d<? super Boolean> dVar);

    Object updateRegistrationId(String str, UpdateRegistrationIdRequest updateRegistrationIdRequest, d<? super String> dVar);

    void logout();

    void saveUser(User user, String str);

    /**
     * The four Strings are positional, as in getResetToken.
     */
    Object loginWithSocial(String str, String str2, String str3, String str4, d<? super g<User, String>> dVar);

    Object uploadAvatar(String str, String str2, d<? super Media> dVar);

    Object setNotificationsEnabled(String str, int i, d<? super Boolean> dVar);

    Object uploadMedia(String str, int i, String str2, d<? super Media> dVar);

    Object updateProfile(String str, Map<String, String> map, d<? super Boolean> dVar);

    String getRefreshToken();

    String getDeviceId();

    void setRegistrationId(String str);

    Object deleteAccount(String str, d<? super Boolean> dVar);

    String getSessionId();

    Object fetchUser(String str, int i, d<? super User> dVar);

    void setLanguage(String str);
}
