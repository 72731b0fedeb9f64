package app.start;

import static org.junit.Assert.assertTrue;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.WhichButton;
import com.afollestad.materialdialogs.actions.DialogActionExtKt;

import app.databinding.RegisterBinding2;
import app.meltador.ui.register.RegisterFragment;
import app.welcome.WelcomeFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The account jobs as the user does them, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = app.meltador.android.MainApplication.class)
public class AccountJobsTest {

    private AppHarness harness;

    @Before
    public void setUp() throws Exception {
        harness = new AppHarness();
    }

    @After
    public void tearDown() {
        harness.stop();
    }

    /** Sign up with name and e-mail: welcome, register, confirm the e-mail; the server has the account, the app waits for verification. */
    @Test
    public void signUpWithNameAndEmail() throws Exception {
        harness.launch();
        assertTrue(harness.screens.toString(), harness.runUntilShown("WelcomeFragment", 15_000));
        WelcomeFragment.getBinding((WelcomeFragment) harness.top()).btnStart.performClick();
        assertTrue(harness.screens.toString(), harness.runUntilShown("RegisterFragment", 5_000));
        RegisterBinding2 form = (RegisterBinding2) RegisterFragment.getBinding((RegisterFragment) harness.top());
        form.secondInput.setText("Ada");
        form.firstInput.setText("ada@example.org");
        form.loginButton.performClick();
        AppHarness.runFor(500);
        MaterialDialog confirm = (MaterialDialog) ShadowDialog.getLatestDialog();
        DialogActionExtKt.getActionButton(confirm, WhichButton.POSITIVE).performClick();
        assertTrue(harness.screens.toString(), harness.runUntilShown("VerifyingFragment", 10_000));
        assertTrue(harness.server.verifyEmail("ada@example.org"));
    }
}
