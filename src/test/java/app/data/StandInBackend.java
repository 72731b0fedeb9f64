/*
 * Builds one isolated backend per test: a LocalApiServer, an in-memory Room database and a
 * UserRepository talking to that server through Retrofit. The server starts in the constructor
 * before apiFor reads its base URL, and stop closes both database and server, so every test pairs
 * construction with stop. The static run and await helpers let Java tests call suspend functions
 * by blocking until they finish.
 */
package app.data;

import android.content.Context;

import androidx.room.Room;

import app.data.remote.auth.ApiService;
import app.data.remote.auth.HeaderInterceptor;
import app.data.repository.UserRepository;
import app.domain.usecase.UseCase;
import app.domain.usecase.UseCaseResult;
import app.mapper.AccountStatusMapper;
import app.mapper.MediaMapper;
import app.mapper.MediaThumbnailMapper;
import app.mapper.SpareMapper;
import app.mapper.UserMapper;
import app.storage.prefs.PreferenceStore;

import e.j.a.NetworkResponseCallAdapterFactory;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;

import net.zalrenor.app.data.local.room.ShakeRoomDatabase;

import okhttp3.OkHttpClient;

import org.robolectric.RuntimeEnvironment;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import server.LocalApiServer;

/** Test helper: the server stand-in on a free loopback port and the app's session against it. */
@SuppressWarnings({"unchecked", "rawtypes"})
final class StandInBackend {
    final LocalApiServer server = new LocalApiServer(0);
    final Context context = RuntimeEnvironment.getApplication();
    // In memory, so each backend starts with empty tables and nothing survives stop.
    final ShakeRoomDatabase room = Room.inMemoryDatabaseBuilder(context, ShakeRoomDatabase.class).build();
    ApiService api;
    UserRepository session;

    StandInBackend() throws Exception {
        server.start();
        api = apiFor(server.baseUrl());
        session = sessionFor(api);
    }

    // Uses HeaderInterceptor, NetworkResponseCallAdapterFactory and Gson; any base URL can be
    // passed, which lets a test aim a repository at a server it has stopped.
    ApiService apiFor(String baseUrl) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(new OkHttpClient.Builder().addInterceptor(new HeaderInterceptor(context)).build())
                .addCallAdapterFactory(new NetworkResponseCallAdapterFactory())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(ApiService.class);
    }

    UserRepository sessionFor(ApiService api) {
        MediaMapper mediaMapper = new MediaMapper(new MediaThumbnailMapper());
        return new UserRepository(new PreferenceStore(context), new UserMapper(mediaMapper, new AccountStatusMapper()),
                new AccountStatusMapper(), new SpareMapper(), mediaMapper, api);
    }

    /** An active account, signed in: registered, e-mail verified, password set. Returns its token. */
    String signedIn(String email) throws Exception {
        await(c -> session.register("Tester", email, "P", null, (Continuation) c));
        server.verifyEmail(email);
        // setPassword answers a Pair of user and token; saving both stores the session, so
        // getAuthToken then has the token to return.
        kotlin.Pair<?, ?> user = (kotlin.Pair<?, ?>) await(c -> session.setPassword(email, "secret-1", (Continuation) c));
        session.saveUser((net.zalrenor.app.domain.models.User) user.getFirst(), (String) user.getSecond());
        return session.getAuthToken();
    }

    /** A new personal card of the signed-in user on the server; returns its id. */
    int personalCard(String token) throws Exception {
        net.zalrenor.app.data.models.post.CreateCardRequest request = new net.zalrenor.app.data.models.post.CreateCardRequest();
        request.setType("P");
        e.j.a.d.c<?, ?> made = (e.j.a.d.c<?, ?>) await(c -> api.createCard("Token " + token, request, (Continuation) c));
        return ((net.zalrenor.app.data.models.post.CreateCardResponse) made.getA()).getData().getId();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    static UseCaseResult<?> run(UseCase useCase, Object params) throws InterruptedException {
        // Casts the result to UseCaseResult, so every use case passed here must finish with one.
        return (UseCaseResult<?>) await(continuation -> useCase.execute(params, continuation));
    }

    /** Runs one suspend call to its end. */
    static Object await(Function1<Continuation<Object>, Object> call) throws InterruptedException {
        // Blocks the calling thread in runBlocking while the lambda hands its continuation to the
        // suspend call; whatever that call returns or throws is what await returns or throws.
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> call.invoke(continuation));
    }

    void stop() {
        room.close();
        server.stop();
    }
}
