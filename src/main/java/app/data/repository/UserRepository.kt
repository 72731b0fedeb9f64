/*
 * Keeps the signed-in user's session in preferences and wraps the account and profile endpoints of
 * the remote API. The session part caches one User in memory and mirrors it as JSON under "user",
 * with the auth token kept separately under "token" and reattached on every read. Each suspend
 * method builds a request, sends "Token <token>" as the auth header where one is needed, converts
 * the response with toApiResult and maps its four outcomes. Success returns a value, while
 * ApiError, NetworkFailure and ApiUnknownError become thrown ServerError, NetworkError and
 * UnknownError. Login-type calls only return the user and token, so callers must pass them to
 * saveUser before the session queries can see them.
 */
package app.data.repository

import android.util.Log
import app.data.remote.auth.ApiService
import app.data.repository2.UserSession
import app.mapper.AccountStatusMapper
import app.mapper.MediaMapper
import app.mapper.SpareMapper
import app.mapper.UserMapper
import app.storage.prefs.PreferenceStore
import com.google.gson.Gson
import net.zalrenor.app.data.models.ApiResult
import net.zalrenor.app.data.models.toApiResult
import net.zalrenor.app.data.models.post.ChangePasswordRequest
import net.zalrenor.app.data.models.post.LoginRequest
import net.zalrenor.app.data.models.post.RegisterRequest
import net.zalrenor.app.data.models.post.ResetPasswordRequest
import net.zalrenor.app.data.models.post.SNSRegisterRequest
import net.zalrenor.app.data.models.post.SetPasswordRequest
import net.zalrenor.app.data.models.post.UpdateLocationRequest
import net.zalrenor.app.data.models.post.UpdateMediaTextRequest
import net.zalrenor.app.data.models.post.UpdateRegistrationIdRequest
import net.zalrenor.app.domain.models.Media
import net.zalrenor.app.domain.models.NetworkError
import net.zalrenor.app.domain.models.ServerError
import net.zalrenor.app.domain.models.UnknownError
import net.zalrenor.app.domain.models.User
import net.zalrenor.app.domain.models.enums.AccountStatus
import net.zalrenor.app.domain.models.enums.LoginMethod
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

/**
 * Implements UserSession, so callers get plain values or a thrown exception from the remote
 * methods rather than an ApiResult.
 */
class UserRepository(
    private val preferences: PreferenceStore,
    private val userMapper: UserMapper,
    private val accountStatusMapper: AccountStatusMapper,
    private val loginMethodMapper: SpareMapper,
    private val mediaMapper: MediaMapper,

    private val api: ApiService
) : UserSession {

    /**
     * Null means either that nothing has been loaded yet or that logout() has run; saveUser fills
     * it directly, and getCurrentUser fills it lazily from preferences.
     */
    private var currentUser: User? = null

    /**
     * Returns the cached user if there is one, otherwise parses the stored JSON; in both paths the
     * token is taken from the "token" key, so the stored token overrides whatever token the User
     * object carried.
     */
    override fun getCurrentUser(): User? {
        if (currentUser != null) {
            // The stored token is re-read even on a cache hit, so a token saved later through
            // saveUser(user, token) shows up on the cached object; a missing key sets it to the
            // empty default.
            currentUser?.token = preferences.prefs.getString("token", "") as String
            return currentUser
        }

        currentUser =
            try {
                // Any exception while parsing leaves the user null, so a corrupt stored value
                // reads as logged out instead of crashing.
                Gson().fromJson(preferences.prefs.getString("user", "") as String, User::class.java)
            } catch (ex: Exception) {
                null
            }

        // The freshly parsed user gets its token from its own key, because saveUser may store the
        // token without rewriting the user JSON.
        currentUser?.let {
            it.token = preferences.prefs.getString("token", "") as String
        }

        return currentUser
    }

    override fun isLoggedIn(): Boolean {
        // Only checks that a user could be loaded; a stored user whose token is empty still counts
        // as logged in.
        return getCurrentUser() != null
    }

    override fun getUserId(): Int {
        // Falls back to 0 when no user is cached or stored.
        return getCurrentUser()?.id ?: 0
    }

    override fun getAuthToken(): String {
        // Falls back to an empty string when no user is available.
        return getCurrentUser()?.token ?: ""
    }

    /**
     * The push token, device id and email are stored as plain strings under their own keys, and
     * logout() wipes them along with the session.
     */
    override fun setPushToken(token: String) {
        return preferences.putValue("push_token", token)
    }

    override fun getPushToken(): String {
        return preferences.prefs.getString("push_token", "") as String
    }

    override fun setDeviceId(id: String) {
        return preferences.putValue("device_id", id)
    }

    override fun getDeviceId(): String {
        return preferences.prefs.getString("device_id", "") as String
    }

    override fun setEmail(email: String) {
        preferences.putValue("email", email)
    }

    override fun getEmail(): String {
        return preferences.prefs.getString("email", "") as String
    }

    /**
     * A null token keeps the previously stored token; for example, saveUser(updated, null) after a
     * profile edit replaces the user JSON but leaves "token" untouched.
     */
    override fun saveUser(user: User, token: String?) {
        Log.e("xxx", "set current user")
        token?.let { preferences.putValue("token", it) }

        // The cache and the persisted JSON are updated together, so later reads in this process
        // and after a restart return the same user.
        currentUser = user
        preferences.putValue("user", Gson().toJson(user))
    }

    override fun logout() {
        // commit() writes synchronously and clears every key in the preference file, including
        // push_token, device_id and email, not just the session.
        preferences.prefs.edit().clear().commit()
        // The cache must be dropped as well, or getCurrentUser would keep returning the old user
        // and isLoggedIn would stay true.
        currentUser = null
    }

    /**
     * Only the token nested in the response's data wrapper is returned; no user is saved, and the
     * nullable Firebase token is passed through unchanged.
     */
    override suspend fun register(email: String, code: String, programId: String, firebaseAuthToken: String?): String {
        val request = RegisterRequest(email, code, programId, firebaseAuthToken)
        return when(val result = api.register(request).toApiResult()) {
            is ApiResult.Success -> result.data.data.token
            is ApiResult.ApiError -> throw ServerError(result.error?.message)
            is ApiResult.NetworkFailure -> throw NetworkError(result.throwable.message)
            is ApiResult.ApiUnknownError -> throw UnknownError()
        }
    }

    override suspend fun resetPassword(email: String): Boolean {
        val request = ResetPasswordRequest(email)
        return when(val result = api.resetPassword(request).toApiResult()) {
            is ApiResult.Success -> true
            is ApiResult.ApiError -> throw ServerError(result.error?.message)
            is ApiResult.NetworkFailure -> throw NetworkError(result.throwable.message)
            is ApiResult.ApiUnknownError -> throw UnknownError()
        }
    }

    override suspend fun changePassword(
        token: String,
        oldLicenseKey: String,
        newLicenseKey: String,
    ): Boolean {
        val request = ChangePasswordRequest(oldLicenseKey, newLicenseKey)
        // The header value is the raw token prefixed with "Token ", so a token "abc" is sent as
        // "Token abc".
        return when(val result = api.changePassword("Token $token", request).toApiResult()) {
            is ApiResult.Success -> true
            is ApiResult.ApiError -> throw ServerError(result.error?.message)
            is ApiResult.NetworkFailure -> throw NetworkError(result.throwable.message)
            is ApiResult.ApiUnknownError -> throw UnknownError()
        }
    }

    /**
     * This is the only method that forwards the HTTP status code into ServerError, so callers can
     * branch on it; a success is turned into both enums through their from() lookups.
     */
    override suspend fun fetchAccountStatus(email: String): Pair<AccountStatus, LoginMethod> {
        return when(val result = api.fetchAccountStatus(email).toApiResult()) {
            is ApiResult.Success -> {
                val accountStatus = result.data.data.status
                Pair(
                    AccountStatus.from(accountStatus.status),
                    LoginMethod.from(result.data.data.platform.method))
            }
            is ApiResult.ApiError -> throw ServerError(result.error?.message, null, result.code)
            is ApiResult.NetworkFailure -> throw NetworkError(result.throwable.message)
            is ApiResult.ApiUnknownError -> throw UnknownError()
        }
    }

    /**
     * A success without a token yields an empty string instead of failing, and the mapped user is
     * returned without being saved.
     */
    override suspend fun registerWithSNS(email: String, password: String): Pair<User, String> {
        val request = SNSRegisterRequest(email, password)
        return when(val result = api.registerWithSocial(request).toApiResult()) {
            is ApiResult.Success -> Pair(userMapper.toUser(result.data.data.user), result.data.data.token ?: "")
            is ApiResult.ApiError -> throw ServerError(result.error?.message)
            is ApiResult.NetworkFailure -> throw NetworkError(result.throwable.message)
            is ApiResult.ApiUnknownError -> throw UnknownError()
        }
    }

    /**
     * Same result shape as registerWithSNS: the mapped user plus the token, or an empty string if
     * the token is absent.
     */
    override suspend fun setPassword(email: String, password: String): Pair<User, String> {
        val request = SetPasswordRequest(email, password)
        return when(val result = api.setPassword(request).toApiResult()) {
            is ApiResult.Success -> Pair(userMapper.toUser(result.data.data.user), result.data.data.token ?: "")
            is ApiResult.ApiError -> throw ServerError(result.error?.message)
            is ApiResult.NetworkFailure -> throw NetworkError(result.throwable.message)
            is ApiResult.ApiUnknownError -> throw UnknownError()
        }
    }

    override suspend fun login(email: String, avatarUrl: String, userName: String, token: String
    ): Pair<User, String> {
        // The request takes userName first, which differs from the parameter order, so positional
        // changes here must follow LoginRequest's order.
        val request = LoginRequest(userName, email, avatarUrl, token)
        return when(val result = api.login(request).toApiResult()) {
            is ApiResult.Success -> Pair(userMapper.toUser(result.data.data.user), result.data.data.token ?: "")
            is ApiResult.ApiError -> throw ServerError(result.error?.message)
            is ApiResult.NetworkFailure -> throw NetworkError(result.throwable.message)
            is ApiResult.ApiUnknownError -> throw UnknownError()
        }
    }

    /**
     * This ends only the server session; local state is cleared separately by the no-argument
     * logout().
     */
    override suspend fun logout(token: String): Boolean {
        return when(val result = api.logout("Token $token").toApiResult()) {
            is ApiResult.Success -> true
            is ApiResult.ApiError -> throw ServerError(result.error?.message)
            is ApiResult.NetworkFailure -> throw NetworkError(result.throwable.message)
            is ApiResult.ApiUnknownError -> throw UnknownError()
        }
    }

    override suspend fun updateLocation(token: String, request: UpdateLocationRequest): Boolean {
        return when(val result = api.updateLocation("Token $token", request).toApiResult()) {
            is ApiResult.Success -> true
            is ApiResult.ApiError -> throw ServerError(result.error?.message)
            is ApiResult.NetworkFailure -> throw NetworkError(result.throwable.message)
            is ApiResult.ApiUnknownError -> throw UnknownError()
        }
    }

    /**
     * The token is unwrapped with !!, so a successful response without a token throws
     * NullPointerException instead of one of the mapped errors.
     */
    override suspend fun updateRegistrationId(token: String, request: UpdateRegistrationIdRequest): String {
        return when(val result = api.updatePushToken("Token $token", request).toApiResult()) {
            is ApiResult.Success -> result.data.data.token!!
            is ApiResult.ApiError -> throw ServerError(result.error?.message)
            is ApiResult.NetworkFailure -> throw NetworkError(result.throwable.message)
            is ApiResult.ApiUnknownError -> throw UnknownError()
        }
    }

    /**
     * The enabled flag is forwarded as given, and a success simply reports true.
     */
    override suspend fun deleteProfile(
        token: String,
        enabled: Int
    ): Boolean {
        return when (val result = api.deleteUser(
            "Token $token",
            enabled
        ).toApiResult()) {
            is ApiResult.Success -> true
            is ApiResult.ApiError -> throw ServerError(result.error?.message)
            is ApiResult.NetworkFailure -> throw NetworkError(result.throwable.message)
            is ApiResult.ApiUnknownError -> throw UnknownError()
        }
    }

    override suspend fun updateMediaText(
        token: String,
        id: Int,
        title: String,
    ): Media {
        // Only the title is sent, and the server's updated media record is mapped and returned.
        val request = UpdateMediaTextRequest(title)
        return when (val result = api.updateMediaText(
            "Token $token",
            id, request).toApiResult()
        ) {
            is ApiResult.Success -> mediaMapper.toMedia(result.data.data)
            is ApiResult.ApiError -> throw ServerError(result.error?.message)
            is ApiResult.NetworkFailure -> throw NetworkError(result.throwable.message)
            is ApiResult.ApiUnknownError -> throw UnknownError()
        }
    }

    override suspend fun uploadDeviceInfo(
        token: String, map: Map<String, String>
    ): Boolean {
        // The map is sent as-is, with no keys added or checked here.
        return when (val result = api.registerDevice(
            "Token $token",
            map
        ).toApiResult()) {
            is ApiResult.Success -> true
            is ApiResult.ApiError -> throw ServerError(result.error?.message)
            is ApiResult.NetworkFailure -> throw NetworkError(result.throwable.message)
            is ApiResult.ApiUnknownError -> throw UnknownError()
        }
    }

    /**
     * The fetched user is mapped and returned but not cached, so the session keeps its old copy
     * until saveUser is called.
     */
    override suspend fun fetchPersonalInfo(token: String, id: Int): User {
        return when (val result = api.fetchUser(
            "Token $token",
            id
        ).toApiResult()) {
            is ApiResult.Success -> userMapper.toUser(result.data.data.user)
            is ApiResult.ApiError -> throw ServerError(result.error?.message)
            is ApiResult.NetworkFailure -> throw NetworkError(result.throwable.message)
            is ApiResult.ApiUnknownError -> throw UnknownError()
        }
    }

    override suspend fun uploadFile(id: String, path: String): Media {
        val file = File(path)
        val requestFile = file.asRequestBody("image/*".toMediaType())
        val body = MultipartBody.Part.createFormData(
            "file",
            file.name,
            requestFile
        )

        return when (val result = api.uploadMedia(
            "Token $id",
            body
        ).toApiResult()) {
            is ApiResult.Success -> mediaMapper.toMedia(result.data.data)
            is ApiResult.ApiError -> throw ServerError(result.error?.message)
            is ApiResult.NetworkFailure -> throw NetworkError(result.throwable.message)
            is ApiResult.ApiUnknownError -> throw UnknownError()
        }
    }

}
