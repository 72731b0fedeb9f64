/*
 * Declares the backend's HTTP endpoints as Retrofit methods for accounts, cards, contact and share
 * requests, notes, tasks, media, notifications, balances and devices. For each call Retrofit fills
 * URL segments from @Path arguments, the query string from @Query arguments and the body from
 * @Body objects, and the trailing Continuation marks it as a Kotlin suspend call that resumes the
 * caller when the reply arrives. The account-status, register, login, third-party-register,
 * set-password and reset-password calls send no Authorization header; every other call takes the
 * caller's token, and the interface keeps no state between calls.
 */
package app.data.remote.auth;

import e.j.a.d;

import kotlin.coroutines.Continuation;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.zalrenor.app.data.models.ErrorResponse;
import net.zalrenor.app.data.models.post.ActiveBusinessCardRequest;
import net.zalrenor.app.data.models.post.AuthResponse;
import net.zalrenor.app.data.models.post.ChangePasswordRequest;
import net.zalrenor.app.data.models.post.ConfirmCardResponse;
import net.zalrenor.app.data.models.post.CreateCardRequest;
import net.zalrenor.app.data.models.post.CreateCardResponse;
import net.zalrenor.app.data.models.post.CreateNoteResponse;
import net.zalrenor.app.data.models.post.CreateTaskResponse;
import net.zalrenor.app.data.models.post.FetchCardRelationsResponse;
import net.zalrenor.app.data.models.post.FetchCardRequestResponse;
import net.zalrenor.app.data.models.post.FetchCardResponse;
import net.zalrenor.app.data.models.post.FetchCardsResponse;
import net.zalrenor.app.data.models.post.FetchContactsResponse;
import net.zalrenor.app.data.models.post.FetchMediaResponse;
import net.zalrenor.app.data.models.post.FetchNearbyCardsResponse;
import net.zalrenor.app.data.models.post.FetchNotesResponse;
import net.zalrenor.app.data.models.post.FetchNotificationsResponse;
import net.zalrenor.app.data.models.post.FetchStatusResponse;
import net.zalrenor.app.data.models.post.FetchSuggestionsResponse;
import net.zalrenor.app.data.models.post.FetchTasksResponse;
import net.zalrenor.app.data.models.post.LoginRequest;
import net.zalrenor.app.data.models.post.NoteRequest;
import net.zalrenor.app.data.models.post.RegisterRequest;
import net.zalrenor.app.data.models.post.RegisterResponse;
import net.zalrenor.app.data.models.post.ResetPasswordRequest;
import net.zalrenor.app.data.models.post.ResetPasswordResponse;
import net.zalrenor.app.data.models.post.SNSRegisterRequest;
import net.zalrenor.app.data.models.post.SendCardViaEmailRequest;
import net.zalrenor.app.data.models.post.SendCardViaSmsRequest;
import net.zalrenor.app.data.models.post.SetPasswordRequest;
import net.zalrenor.app.data.models.post.ShakeRequest;
import net.zalrenor.app.data.models.post.ShareCardRequest;
import net.zalrenor.app.data.models.post.TaskRequest;
import net.zalrenor.app.data.models.post.UpdateLocationRequest;
import net.zalrenor.app.data.models.post.UpdateMediaTextRequest;
import net.zalrenor.app.data.models.post.UpdateNoteResponse;
import net.zalrenor.app.data.models.post.UpdateRegistrationIdRequest;
import net.zalrenor.app.data.models.post.UpdateTaskResponse;
import net.zalrenor.app.data.models.post.UploadMediaResponse;

/**
 * Relative paths resolve against the base URL given when the Retrofit instance is built; paths
 * that start with a slash, as the notification search, balance and device calls do, replace the
 * base URL's path and resolve from the host root.
 */
public interface ApiService {
	/**
	 * The user id fills the path segment; the reply uses the same AuthResponse model as the login,
	 * set-password, push-token, location and change-password calls.
	 */
	@GET("api/users/{userId}/")
	Object fetchUser(@Header("Authorization") String token, @Path("userId") int id,
			Continuation<? super d<AuthResponse, ErrorResponse>> continuation);

	/**
	 * The email is put into a path segment, which Retrofit URL-encodes because encoded is not set;
	 * no Authorization header is sent.
	 */
	@GET("api/auth/account-status/{userEmail}")
	Object fetchAccountStatus(@Path("userEmail") String email,
			Continuation<? super d<FetchStatusResponse, ErrorResponse>> continuation);

	@GET("api/cards/all/")
	Object fetchAllCards(@Header("Authorization") String token,
			Continuation<? super d<FetchCardsResponse, ErrorResponse>> continuation);

	/**
	 * No card id is passed, only the token; updateIdentityCard writes to this same path with PUT.
	 */
	@GET("api/cards/identity/")
	Object fetchIdentityCard(@Header("Authorization") String token,
			Continuation<? super d<FetchCardResponse, ErrorResponse>> continuation);

	@GET("api/cards/{cardId}/")
	Object fetchCard(@Header("Authorization") String token, @Path("cardId") int id,
			Continuation<? super d<FetchCardResponse, ErrorResponse>> continuation);

	/**
	 * The search text goes out as the key query parameter; Retrofit drops a null value, so a null
	 * q sends no key at all. The reply shares the nearby-search model.
	 */
	@GET("api/cards/search/")
	Object searchCards(@Header("Authorization") String token, @Query("key") String q,
			Continuation<? super d<FetchNearbyCardsResponse, ErrorResponse>> continuation);

	/**
	 * The limit of 1000 is fixed in the path template and cannot be set per call, and this request
	 * itself carries no coordinates.
	 */
	@GET("api/cards/search-nearby/?limit=1000")
	Object searchNearbyCards(@Header("Authorization") String token,
			Continuation<? super d<FetchNearbyCardsResponse, ErrorResponse>> continuation);

	@GET("api/cards/{cardId}/relations/")
	Object fetchCardRelations(@Header("Authorization") String token, @Path("cardId") int id,
			Continuation<? super d<FetchCardRelationsResponse, ErrorResponse>> continuation);

	/**
	 * Reads the same collection that sendShake posts to; deleteCardRequest and confirmCardRequest
	 * address single entries by request id.
	 */
	@GET("api/contact-requests/")
	Object fetchCardRequests(@Header("Authorization") String token,
			Continuation<? super d<FetchCardRequestResponse, ErrorResponse>> continuation);

	@GET("api/notifications/")
	Object fetchNotifications(@Header("Authorization") String token,
			Continuation<? super d<FetchNotificationsResponse, ErrorResponse>> continuation);

	/**
	 * Reads the collection that shareCard posts to; confirmShareRequest and deleteShareRequest act
	 * on single entries by request id.
	 */
	@GET("api/share-contact-requests/")
	Object fetchShareSuggestions(@Header("Authorization") String token,
			Continuation<? super d<FetchSuggestionsResponse, ErrorResponse>> continuation);

	@GET("api/contact-cards/")
	Object fetchContacts(@Header("Authorization") String token,
			Continuation<? super d<FetchContactsResponse, ErrorResponse>> continuation);

	/**
	 * Notes are read under the contact card but created, updated and deleted through
	 * api/contact-notes/; fetchCardTasks follows the same split with api/contact-tasks/.
	 */
	@GET("api/contact-cards/{cardId}/notes/")
	Object fetchCardNotes(@Header("Authorization") String token, @Path("cardId") int id,
			Continuation<? super d<FetchNotesResponse, ErrorResponse>> continuation);

	@GET("api/contact-cards/{cardId}/tasks/")
	Object fetchCardTasks(@Header("Authorization") String token, @Path("cardId") int id,
			Continuation<? super d<FetchTasksResponse, ErrorResponse>> continuation);

	/**
	 * A null name, company or date is left out of the query string, so any subset of filters can
	 * be sent; the dates are boxed Long, so they too can be null.
	 */
	@GET("/api/notifications/search-advanced/")
	Object searchNotifications(@Header("Authorization") String token, @Query("name") String name,
			@Query("company") String company, @Query("from_date") Long fromDate,
			@Query("to_date") Long toDate,
			Continuation<? super d<FetchNotificationsResponse, ErrorResponse>> continuation);

	/**
	 * Balance reads, adds and token checks all reply with the card model FetchCardResponse rather
	 * than a balance-specific type.
	 */
	@GET("/api/balances/{cardId}/")
	Object fetchBalance(@Header("Authorization") String token, @Path("cardId") int id,
			Continuation<? super d<FetchCardResponse, ErrorResponse>> continuation);

	@Multipart
	@POST("api/medias/")
	Object uploadMedia(@Header("Authorization") String token, @Part MultipartBody.Part media,
			Continuation<? super d<UploadMediaResponse, ErrorResponse>> continuation);

	/**
	 * Changes the text of an uploaded media item by its id; the reply model differs from the one
	 * uploadMedia returns.
	 */
	@PUT("api/medias/{mediaId}/")
	Object updateMediaText(@Header("Authorization") String token, @Path("mediaId") int id,
			@Body UpdateMediaTextRequest updateMediaTextRequest,
			Continuation<? super d<FetchMediaResponse, ErrorResponse>> continuation);

	@POST("api/auth/register/")
	Object register(@Body RegisterRequest registerRequest,
			Continuation<? super d<RegisterResponse, ErrorResponse>> continuation);

	@POST("api/auth/login/")
	Object login(@Body LoginRequest loginRequest,
			Continuation<? super d<AuthResponse, ErrorResponse>> continuation);

	@POST("api/auth/third-party-register/")
	Object registerWithSocial(@Body SNSRegisterRequest snsRegisterRequest,
			Continuation<? super d<AuthResponse, ErrorResponse>> continuation);

	@POST("api/auth/set-password/")
	Object setPassword(@Body SetPasswordRequest setPasswordRequest,
			Continuation<? super d<AuthResponse, ErrorResponse>> continuation);

	@POST("api/auth/reset-password/")
	Object resetPassword(@Body ResetPasswordRequest resetPasswordRequest,
			Continuation<? super d<ResetPasswordResponse, ErrorResponse>> continuation);

	@POST("api/auth/logout/")
	Object logout(@Header("Authorization") String token,
			Continuation<? super d<? extends Object, ErrorResponse>> continuation);

	@POST("api/users/push-token/")
	Object updatePushToken(@Header("Authorization") String token,
			@Body UpdateRegistrationIdRequest registrationRequest,
			Continuation<? super d<AuthResponse, ErrorResponse>> continuation);

	/**
	 * Posts to the collection fetchCardRequests reads, but the reply is parsed as
	 * FetchCardsResponse, the model fetchAllCards uses.
	 */
	@POST("api/contact-requests/")
	Object sendShake(@Header("Authorization") String token, @Body ShakeRequest shakeRequest,
			Continuation<? super d<FetchCardsResponse, ErrorResponse>> continuation);

	/**
	 * Card id in the path and no body; Retrofit sends an empty body for this POST.
	 */
	@POST("api/contact-requests/{cardId}/send-one-to-my-card/")
	Object sendCardToMyCard(@Header("Authorization") String token, @Path("cardId") int id,
			Continuation<? super d<? extends Object, ErrorResponse>> continuation);

	/**
	 * The path takes a request id, not a card id; confirmShareRequest does the same for share
	 * requests and both reply with ConfirmCardResponse.
	 */
	@POST("api/contact-requests/{requestId}/confirm/")
	Object confirmCardRequest(@Header("Authorization") String token, @Path("requestId") int id,
			Continuation<? super d<ConfirmCardResponse, ErrorResponse>> continuation);

	@POST("api/share-contact-requests/")
	Object shareCard(@Header("Authorization") String token, @Body ShareCardRequest shareCardRequest,
			Continuation<? super d<? extends Object, ErrorResponse>> continuation);

	@POST("api/share-contact-requests/{requestId}/confirm/")
	Object confirmShareRequest(@Header("Authorization") String token, @Path("requestId") int id,
			Continuation<? super d<ConfirmCardResponse, ErrorResponse>> continuation);

	/**
	 * CreateCardRequest is reused by updateIdentityCard and updateCard, so a field added to it is
	 * sent by all three.
	 */
	@POST("api/cards/")
	Object createCard(@Header("Authorization") String token, @Body CreateCardRequest createCardRequest,
			Continuation<? super d<CreateCardResponse, ErrorResponse>> continuation);

	/**
	 * Replies with CreateCardResponse, the model that createCard, updateCard and deleteCard also
	 * return.
	 */
	@POST("api/cards/access/")
	Object activateBusinessCard(@Header("Authorization") String token,
			@Body ActiveBusinessCardRequest activeBusinessCardRequest,
			Continuation<? super d<CreateCardResponse, ErrorResponse>> continuation);

	@PUT("api/cards/identity/")
	Object updateIdentityCard(@Header("Authorization") String token, @Body CreateCardRequest createCardRequest,
			Continuation<? super d<FetchCardResponse, ErrorResponse>> continuation);

	/**
	 * Unlike updateIdentityCard, which replies with FetchCardResponse, this addresses a card by id
	 * and replies with CreateCardResponse.
	 */
	@PUT("api/cards/{cardId}/")
	Object updateCard(@Header("Authorization") String token, @Path("cardId") int id,
			@Body CreateCardRequest createCardRequest,
			Continuation<? super d<CreateCardResponse, ErrorResponse>> continuation);

	@PUT("api/users/location/")
	Object updateLocation(@Header("Authorization") String token,
			@Body UpdateLocationRequest updateLocationRequest,
			Continuation<? super d<AuthResponse, ErrorResponse>> continuation);

	@DELETE("api/users/{userId}/")
	Object deleteUser(@Header("Authorization") String token, @Path("userId") int id,
			Continuation<? super d<? extends Object, ErrorResponse>> continuation);

	/**
	 * Updates one note by id with a single NoteRequest, while createNotes takes a list.
	 */
	@PUT("api/contact-notes/{noteId}/")
	Object updateNote(@Header("Authorization") String token, @Path("noteId") int id,
			@Body NoteRequest noteRequest,
			Continuation<? super d<UpdateNoteResponse, ErrorResponse>> continuation);

	/**
	 * The list is serialised as one JSON array, so several notes are created in one request; an
	 * empty list still sends a request.
	 */
	@POST("api/contact-notes/")
	Object createNotes(@Header("Authorization") String token, @Body List<NoteRequest> notesRequest,
			Continuation<? super d<CreateNoteResponse, ErrorResponse>> continuation);

	@DELETE("api/contact-notes/{noteId}/")
	Object deleteNote(@Header("Authorization") String token, @Path("noteId") int id,
			Continuation<? super d<? extends Object, ErrorResponse>> continuation);

	// DELETE that carries a request body
	@HTTP(hasBody = true, method = "DELETE", path = "api/cards/{cardId}/")
	Object deleteCard(@Header("Authorization") String token, @Path("cardId") int id,
			@Body HashMap<String, Integer> idRequest,
			Continuation<? super d<CreateCardResponse, ErrorResponse>> continuation);

	@PUT("api/contact-tasks/{taskId}/")
	Object updateTask(@Header("Authorization") String token, @Path("taskId") int id,
			@Body TaskRequest taskRequest,
			Continuation<? super d<UpdateTaskResponse, ErrorResponse>> continuation);

	@DELETE("api/contact-tasks/{taskId}/")
	Object deleteTask(@Header("Authorization") String token, @Path("taskId") int id,
			Continuation<? super d<? extends Object, ErrorResponse>> continuation);

	/**
	 * Like createNotes, the list goes out as a single JSON array in one request.
	 */
	@POST("api/contact-tasks/")
	Object createTasks(@Header("Authorization") String token, @Body List<TaskRequest> taskRequest,
			Continuation<? super d<CreateTaskResponse, ErrorResponse>> continuation);

	/**
	 * Removes a share request by request id; deleteCardRequest does the same for contact requests.
	 */
	@DELETE("api/share-contact-requests/{requestId}/")
	Object deleteShareRequest(@Header("Authorization") String token, @Path("requestId") int id,
			Continuation<? super d<? extends Object, ErrorResponse>> continuation);

	@DELETE("api/contact-requests/{requestId}/")
	Object deleteCardRequest(@Header("Authorization") String token, @Path("requestId") int id,
			Continuation<? super d<? extends Object, ErrorResponse>> continuation);

	/**
	 * Needs the token as well as the request body, unlike set-password and reset-password, which
	 * send none.
	 */
	@POST("api/users/change-password/")
	Object changePassword(@Header("Authorization") String token,
			@Body ChangePasswordRequest changePasswordRequest,
			Continuation<? super d<AuthResponse, ErrorResponse>> continuation);

	/**
	 * The card is chosen by the path id and the message details by SendCardViaEmailRequest;
	 * sendCardViaSms mirrors it.
	 */
	@POST("api/cards/{cardId}/send-to-email/")
	Object sendCardViaEmail(@Header("Authorization") String token, @Path("cardId") int id,
			@Body SendCardViaEmailRequest sendCardViaEmailRequest,
			Continuation<? super d<? extends Object, ErrorResponse>> continuation);

	@POST("api/cards/{cardId}/send-to-mobile/")
	Object sendCardViaSms(@Header("Authorization") String token, @Path("cardId") int id,
			@Body SendCardViaSmsRequest sendCardViaSmsRequest,
			Continuation<? super d<? extends Object, ErrorResponse>> continuation);

	/**
	 * The body is a plain map that the configured converter writes as a JSON object; key names and
	 * value types are set by the caller and not checked here, and the leading slash resolves the
	 * path from the host root.
	 */
	@POST("/api/balances/{cardId}/add/")
	Object addBalance(@Header("Authorization") String token, @Path("cardId") int id,
			@Body Map<String, Object> map,
			Continuation<? super d<FetchCardResponse, ErrorResponse>> continuation);

	/**
	 * Takes the same free-form map as addBalance and replies with the same card model.
	 */
	@POST("/api/balances/{cardId}/verify-token/")
	Object verifyBalanceToken(@Header("Authorization") String token, @Path("cardId") int id,
			@Body Map<String, Object> map,
			Continuation<? super d<FetchCardResponse, ErrorResponse>> continuation);

	@POST("/api/users/device/")
	Object registerDevice(@Header("Authorization") String token, @Body Map<String, Object> map,
			Continuation<d<Object, ErrorResponse>> continuation);
}
