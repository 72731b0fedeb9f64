package app.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import app.data.remote.auth.ApiService;
import app.data.remote.auth.HeaderInterceptor;
import app.data.repository.UserRepository;
import app.domain.usecase.UseCase;
import app.domain.usecase.UseCaseResult;
import app.domain.usecase.users.FetchAccountStatusUseCase;
import app.domain.usecase.users.LoginUseCase;
import app.domain.usecase.users.RegisterUseCase;
import app.domain.usecase.users.ResetPasswordUseCase;
import app.domain.usecase.users.SetPasswordUseCase;
import app.mapper.AccountStatusMapper;
import app.mapper.MediaMapper;
import app.mapper.MediaThumbnailMapper;
import app.mapper.SpareMapper;
import app.mapper.UserMapper;
import app.storage.prefs.PreferenceStore;

import e.j.a.NetworkResponseCallAdapterFactory;

import kotlin.Pair;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import net.zalrenor.app.domain.models.NetworkError;
import net.zalrenor.app.domain.models.ServerError;
import net.zalrenor.app.domain.models.enums.AccountStatus;

import okhttp3.OkHttpClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import server.LocalApiServer;

/** The account use cases (jobs A1-A8) through UserRepository against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AccountUseCasesTest {

    private LocalApiServer server;
    private UserRepository session;

    @Before
    public void setUp() throws Exception {
        server = new LocalApiServer(0);
        server.start();
        session = sessionFor(server.baseUrl());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static UserRepository sessionFor(String baseUrl) {
        Context context = RuntimeEnvironment.getApplication();
        ApiService api = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(new OkHttpClient.Builder().addInterceptor(new HeaderInterceptor(context)).build())
                .addCallAdapterFactory(new NetworkResponseCallAdapterFactory())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(ApiService.class);
        MediaMapper mediaMapper = new MediaMapper(new MediaThumbnailMapper());
        return new UserRepository(new PreferenceStore(context), new UserMapper(mediaMapper, new AccountStatusMapper()),
                new AccountStatusMapper(), new SpareMapper(), mediaMapper, api);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static UseCaseResult<?> run(UseCase useCase, Object params) throws InterruptedException {
        return (UseCaseResult<?>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> useCase.execute(params, continuation));
    }

    @Test
    public void signUpVerifySetPasswordThenLogIn() throws Exception {
        String email = "ada@example.org";
        UseCaseResult<?> registered = run(new RegisterUseCase(session),
                new RegisterUseCase.Params("Ada", email, "P", null));
        assertNull(registered.error);
        assertEquals(email, session.getEmail());

        FetchAccountStatusUseCase status = new FetchAccountStatusUseCase(session);
        assertEquals(AccountStatus.UNVERIFIED, ((Pair<?, ?>) run(status, new FetchAccountStatusUseCase.Params(email)).data).getFirst());
        assertTrue(server.verifyEmail(email));
        assertEquals(AccountStatus.PASSWORD_REQUIRED, ((Pair<?, ?>) run(status, new FetchAccountStatusUseCase.Params(email)).data).getFirst());

        UseCaseResult<?> set = run(new SetPasswordUseCase(session), new SetPasswordUseCase.Params("secret-1"));
        assertNull(set.error);
        assertTrue(session.isLoggedIn());
        assertEquals(AccountStatus.ACTIVE, session.getCurrentUser().getStatus());

        session.logout();
        UseCaseResult<?> login = run(new LoginUseCase(session),
                new LoginUseCase.Params(email, "secret-1", "P", null));
        assertNull(login.error);
        assertEquals(email, session.getCurrentUser().getEmail());
        assertTrue(!session.getAuthToken().isEmpty());
    }

    @Test
    public void serverAndNetworkErrorsBecomeTheUseCaseError() throws Exception {
        UseCaseResult<?> unknown = run(new ResetPasswordUseCase(session), new ResetPasswordUseCase.Params("nobody@example.org"));
        assertTrue(unknown.error instanceof ServerError);

        UseCaseResult<?> wrongPassword = run(new LoginUseCase(session),
                new LoginUseCase.Params("nobody@example.org", "x", "P", null));
        assertTrue(wrongPassword.error instanceof ServerError);
        assertTrue(!session.isLoggedIn());

        String baseUrl = server.baseUrl();
        server.stop();
        UseCaseResult<?> offline = run(new FetchAccountStatusUseCase(sessionFor(baseUrl)),
                new FetchAccountStatusUseCase.Params("ada@example.org"));
        assertTrue(offline.error instanceof NetworkError);
    }
}
