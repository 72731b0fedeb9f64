package app.start;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.WhichButton;
import com.afollestad.materialdialogs.actions.DialogActionExtKt;

import app.databinding.ChangePasswordBinding;
import app.databinding.LoginBinding;
import app.databinding.RegisterBinding2;
import app.databinding.ResetPasswordBinding;
import app.meltador.android.R;
import app.presentation.login.LoginFragment;
import app.presentation.resetpass.ResetPasswordFragment;
import app.setpass.hilt.SetPasswordFragment;
import app.settings.coroutines.SettingsFragment;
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

    /** Log in with e-mail and password: a known, active account and no session; the login screen, the password, home. */
    @Test
    public void logInWithEmailAndPassword() throws Exception {
        harness.signIn("Ada", "ada@example.org");
        harness.preferences().edit().remove("token").remove("user").commit();
        harness.launch();
        assertTrue(harness.screens.toString(), harness.runUntilShown("LoginFragment", 15_000));
        AppHarness.runFor(1_500);
        LoginBinding form = LoginFragment.bindingOf((LoginFragment) harness.top());
        assertTrue(form.edtEmail.getText().toString(), "ada@example.org".contentEquals(form.edtEmail.getText()));
        form.edtPassword.setText(AppHarness.PASSWORD);
        form.btnLogin.performClick();
        assertTrue(harness.screens.toString(), harness.runUntilShown("HomeFragment", 20_000));
        assertTrue(!harness.preferences().getString("token", "").isEmpty());
    }

    /** Log out: menu, settings, log out, confirm; the server ends the session, the app forgets it and restarts. */
    @Test
    public void logOut() throws Exception {
        String token = harness.signIn("Ada", "ada@example.org");
        harness.launch();
        assertTrue(harness.screens.toString(), harness.runUntilShown("HomeFragment", 20_000));
        ((com.google.android.material.tabs.TabLayout) harness.top().requireView().findViewById(R.id.tabLayout)).getTabAt(5).select();
        AppHarness.runFor(500);
        harness.top().requireView().findViewById(R.id.laSettings).performClick();
        assertTrue(harness.screens.toString(), harness.runUntilShown("SettingsFragment", 5_000));
        ((SettingsFragment) harness.top()).onLogoutClick();
        AppHarness.runFor(500);
        MaterialDialog confirm = (MaterialDialog) ShadowDialog.getLatestDialog();
        DialogActionExtKt.getActionButton(confirm, WhichButton.POSITIVE).performClick();
        List<Intent> started = new ArrayList<>();
        AppHarness.runUntil(() -> {
            started.addAll(harness.startedActivities());
            return started.stream().anyMatch(i -> i.getComponent() != null
                    && i.getComponent().getClassName().equals("com.jakewharton.processphoenix.ProcessPhoenix"));
        }, 10_000);
        assertTrue("no restart; screens: " + harness.screens + ", started: " + started, started.stream().anyMatch(i -> i.getComponent() != null
                && i.getComponent().getClassName().equals("com.jakewharton.processphoenix.ProcessPhoenix")));
        assertNull(harness.preferences().getString("token", null));
        try {
            harness.revoke(token);
            fail("the server still knows the session");
        } catch (IllegalStateException expected) {
        }
    }

    /** Reset a forgotten password: from the login screen to the reset form; the server sends a reset link to the e-mail. */
    @Test
    public void resetForgottenPassword() throws Exception {
        harness.signIn("Ada", "ada@example.org");
        harness.preferences().edit().remove("token").remove("user").commit();
        harness.launch();
        assertTrue(harness.screens.toString(), harness.runUntilShown("LoginFragment", 15_000));
        ((LoginFragment) harness.top()).openRegistration();
        assertTrue(harness.screens.toString(), harness.runUntilShown("ResetPasswordFragment", 5_000));
        AppHarness.runFor(500);
        ResetPasswordBinding form = ((ResetPasswordFragment) harness.top()).binding;
        form.etEmail.setText("ada@example.org");
        form.btnReset.performClick();
        assertTrue(AppHarness.runUntil(() -> harness.server.verifyEmail("ada@example.org"), 10_000));
        AppHarness.runFor(500);
        assertTrue(harness.texts().toString(), harness.texts().toString().contains("check your email"));
    }

    /** Set the password after verification: signed up, the link followed; the app asks for the password, then home. */
    @Test
    public void setPasswordAfterVerification() throws Exception {
        signUpWithNameAndEmail();
        assertTrue(harness.screens.toString(), harness.runUntilShown("SetPasswordFragment", 10_000));
        AppHarness.runFor(500);
        ChangePasswordBinding form = (ChangePasswordBinding) ((SetPasswordFragment) harness.top()).getViews();
        form.secondInput.setText(AppHarness.PASSWORD);
        form.firstInput.setText(AppHarness.PASSWORD);
        form.submitButton.performClick();
        assertTrue(harness.screens.toString(), harness.runUntilShown("HomeFragment", 20_000));
        assertTrue(!harness.preferences().getString("token", "").isEmpty());
    }
}
