package app.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static app.data.StandInBackend.run;

import app.data.repository.UserRepository;
import app.domain.usecase.UseCaseResult;
import app.domain.usecase.users.FetchAccountStatusUseCase;
import app.domain.usecase.users.LoginUseCase;
import app.domain.usecase.users.RegisterUseCase;
import app.domain.usecase.users.ResetPasswordUseCase;
import app.domain.usecase.users.SetPasswordUseCase;
import app.usecase.other.UploadPushTokenUseCase;

import kotlin.Pair;

import net.zalrenor.app.domain.models.NetworkError;
import net.zalrenor.app.domain.models.ServerError;
import net.zalrenor.app.domain.models.enums.AccountStatus;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The account use cases (jobs A1-A8) through UserRepository against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AccountUseCasesTest {

    private StandInBackend backend;
    private UserRepository session;

    @Before
    public void setUp() throws Exception {
        backend = new StandInBackend();
        // All use cases share this one repository, so the e-mail, token and current user one of
        // them stores are what the next one reads.
        session = backend.session;
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void signUpVerifySetPasswordThenLogIn() throws Exception {
        String email = "ada@example.org";
        UseCaseResult<?> registered = run(new RegisterUseCase(session),
                new RegisterUseCase.Params("Ada", email, "P", null));
        assertNull(registered.error);
        assertEquals(email, session.getEmail());

        FetchAccountStatusUseCase status = new FetchAccountStatusUseCase(session);
        // The status use case answers a Pair whose first value is the AccountStatus; verifying the
        // e-mail moves it from UNVERIFIED to PASSWORD_REQUIRED.
        assertEquals(AccountStatus.UNVERIFIED, ((Pair<?, ?>) run(status, new FetchAccountStatusUseCase.Params(email)).data).getFirst());
        assertTrue(backend.server.verifyEmail(email));
        assertEquals(AccountStatus.PASSWORD_REQUIRED, ((Pair<?, ?>) run(status, new FetchAccountStatusUseCase.Params(email)).data).getFirst());

        UseCaseResult<?> set = run(new SetPasswordUseCase(session), new SetPasswordUseCase.Params("secret-1"));
        assertNull(set.error);
        assertTrue(session.isLoggedIn());
        // A new account has no card yet.
        assertEquals(AccountStatus.CARD_REQUIRED, session.getCurrentUser().getStatus());

        // Logging out first makes the login earn its own session instead of reusing the one
        // SetPassword stored.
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

        // The URL is taken before stopping so the new repository points at the same, now closed,
        // port; the failed connection must come back as NetworkError, not ServerError.
        String baseUrl = backend.server.baseUrl();
        backend.stop();
        UseCaseResult<?> offline = run(new FetchAccountStatusUseCase(backend.sessionFor(backend.apiFor(baseUrl))),
                new FetchAccountStatusUseCase.Params("ada@example.org"));
        assertTrue(offline.error instanceof NetworkError);
    }

    @Test
    public void aRegisteredPushTokenIsNotSentAgain() throws Exception {
        backend.signedIn("push@example.org");
        UploadPushTokenUseCase upload = new UploadPushTokenUseCase(session);
        assertNull(run(upload, new UploadPushTokenUseCase.Params("push-1")).error);
        // The second upload runs with the server stopped and still reports no error, which holds
        // only if nothing is sent for a token already registered.
        backend.stop();
        assertNull(run(upload, new UploadPushTokenUseCase.Params("push-1")).error);
    }
}
