/*
 * Declares the user session: plain accessors for the auth token, current user, user id, login
 * state, device id, push token and email return directly, while registration, login, password,
 * profile, location, device and upload requests follow the Kotlin coroutine convention of a
 * trailing Continuation. login, registerWithSNS and setPassword each resolve to a Pair of User and
 * String, the same two types saveUser accepts.
 */
package app.data.repository2;

import kotlin.Pair;
import kotlin.coroutines.Continuation;

import java.util.Map;

import net.zalrenor.app.data.models.post.UpdateLocationRequest;
import net.zalrenor.app.data.models.post.UpdateRegistrationIdRequest;
import net.zalrenor.app.domain.models.Media;
import net.zalrenor.app.domain.models.NetworkError;
import net.zalrenor.app.domain.models.ServerError;
import net.zalrenor.app.domain.models.User;
import net.zalrenor.app.domain.models.enums.AccountStatus;
import net.zalrenor.app.domain.models.enums.LoginMethod;

public interface UserSession {

    Object register(String str, String str2, String str3, String str4, Continuation<? super String> continuation);

    String getAuthToken();

    User getCurrentUser();

    Object registerWithSNS(String str, String str2, Continuation<? super Pair<User, String>> continuation);

    boolean isLoggedIn();

    Object setPassword(String str, String str2, Continuation<? super Pair<User, String>> continuation);

    int getUserId();

    /**
     * Overloaded with the no-argument logout below; Java picks by argument count, so only this one
     * takes a String and a continuation and resolves to a Boolean, while the other returns void
     * directly.
     */
    Object logout(String str, Continuation<? super Boolean> continuation);

    Object changePassword(String str, String str2, String str3, Continuation<? super Boolean> continuation);

    /**
     * Resolves to a Pair whose first value is an AccountStatus and second a LoginMethod; the
     * bounded wildcards also accept a Pair typed with subtypes of either.
     */
    Object fetchAccountStatus(String str, Continuation<? super Pair<? extends AccountStatus, ? extends LoginMethod>> continuation) throws NetworkError, ServerError, net.zalrenor.app.domain.models.UnknownError;

    void setDeviceId(String str);

    Object updateLocation(String str, UpdateLocationRequest updateLocationRequest, Continuation<? super Boolean> continuation);

    /**
     * Resolves to a String, whereas updateLocation, which takes its request object the same way,
     * resolves to a Boolean.
     */
    Object updateRegistrationId(String str, UpdateRegistrationIdRequest updateRegistrationIdRequest, Continuation<? super String> continuation);

    void logout();

    void saveUser(User user, String str);

    Object login(String str, String str2, String str3, String str4, Continuation<? super Pair<User, String>> continuation);

    Object uploadFile(String str, String str2, Continuation<? super Media> continuation);

    Object deleteProfile(String str, int i, Continuation<? super Boolean> continuation);

    Object updateMediaText(String str, int i, String str2, Continuation<? super Media> continuation);

    Object uploadDeviceInfo(String str, Map<String, String> map, Continuation<? super Boolean> continuation);

    String getPushToken();

    String getDeviceId();

    void setEmail(String str);

    Object resetPassword(String str, Continuation<? super Boolean> continuation);

    String getEmail();

    Object fetchPersonalInfo(String str, int i, Continuation<? super User> continuation);

    void setPushToken(String str);
}
