package app.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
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
import app.databinding.SettingsBindingImpl;
import app.meltador.android.R;
import app.presentation.login.LoginFragment;
import app.presentation.resetpass.ResetPasswordFragment;
import app.setpass.hilt.SetPasswordFragment;
import app.ui.getting.start.GettingStartFragment;
import app.settings.coroutines.SettingsFragment;
import app.meltador.ui.register.RegisterFragment;
import app.welcome.WelcomeFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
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
        e.f.j0.r.signOut();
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

    /** Log in with e-mail and password: a known account with a card and no session; the login screen, the password, home. */
    @Test
    public void logInWithEmailAndPassword() throws Exception {
        harness.signInWithCard("Ada", "ada@example.org");
        harness.preferences().edit().remove("token").remove("user").commit();
        harness.launch();
        assertTrue(harness.screens.toString(), harness.runUntilShown("LoginFragment", 15_000));
        AppHarness.runFor(1_500);
        LoginBinding form = LoginFragment.bindingOf((LoginFragment) harness.top());
        assertTrue(form.edtEmail.getText().toString(), "ada@example.org".contentEquals(form.edtEmail.getText()));
        form.edtPassword.setText(AppHarness.PASSWORD);
        form.btnLogin.performClick();
        assertHomeWithASession();
    }

    /** Log out: menu, settings, log out, confirm; the server ends the session, the app forgets it and restarts. */
    @Test
    public void logOut() throws Exception {
        String token = harness.signInWithCard("Ada", "ada@example.org");
        harness.launch();
        assertTrue(harness.screens.toString(), harness.runUntilShown("HomeFragment", 20_000));
        // A contact the app keeps on the device.
        savedContacts("INSERT INTO SavedContacts (id, user, name, type, selected, belongTo) VALUES (7, 2, 'Bob', 'P', 0, '[1]')");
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
        // The manifest declares the restart activity, so a device can start it.
        assertNotNull(harness.app.getPackageManager().resolveActivity(
                new Intent().setClassName(harness.app, "com.jakewharton.processphoenix.ProcessPhoenix"), 0));
        assertNull(harness.preferences().getString("token", null));
        assertEquals(0, savedContacts("SELECT COUNT(*) FROM SavedContacts"));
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

    /** Set the password after verification: signed up, the link followed; the app asks for the password, then getting started (no card yet). */
    @Test
    public void setPasswordAfterVerification() throws Exception {
        signUpWithNameAndEmail();
        assertTrue(harness.screens.toString(), harness.runUntilShown("SetPasswordFragment", 10_000));
        AppHarness.runFor(500);
        ChangePasswordBinding form = (ChangePasswordBinding) ((SetPasswordFragment) harness.top()).getViews();
        form.secondInput.setText(AppHarness.PASSWORD);
        form.firstInput.setText(AppHarness.PASSWORD);
        form.submitButton.performClick();
        assertTrue(harness.screens.toString(), harness.runUntilShown("GettingStartFragment", 10_000));
        assertTrue(!harness.preferences().getString("token", "").isEmpty());
    }

    /** Sign up with Facebook: welcome, register, Facebook; the server registers the person Facebook reports, the app goes on to getting started. */
    @Test
    public void signUpWithFacebook() throws Exception {
        harness.server.addSocialAccount("F", "fb-ada", "ada@example.org", "Ada");
        e.f.j0.r.signInAs("fb-ada", "1001", "Ada", "ada@example.org");
        openSignUp().submitLayout.performClick();
        assertTrue(harness.screens.toString(), harness.runUntilShown("GettingStartFragment", 10_000));
        assertEquals(200, harness.status("GET", "api/auth/account-status/ada@example.org", null, null));
        assertTrue(!harness.preferences().getString("token", "").isEmpty());
    }

    /** Sign up with Google: welcome, register, Google; the server registers the person Google's screen signed in, the app goes on to getting started. */
    @Test
    public void signUpWithGoogle() throws Exception {
        harness.server.addSocialAccount("G", "g-ada", "ada@example.org", "Ada");
        openSignUp().emailLayout.performClick();
        googleSignsIn("g-ada", "Ada", "ada@example.org");
        assertTrue(harness.screens.toString(), harness.runUntilShown("GettingStartFragment", 10_000));
        assertEquals(200, harness.status("GET", "api/auth/account-status/ada@example.org", null, null));
        assertTrue(!harness.preferences().getString("token", "").isEmpty());
    }

    /** Log in with Facebook: an account made with Facebook, with a card, a new device; sign-up with Facebook finds it, the login screen offers Facebook, then home. */
    @Test
    public void logInWithFacebook() throws Exception {
        harness.server.addSocialAccount("F", "fb-ada", "ada@example.org", "Ada");
        String token = harness.call("POST", "api/auth/third-party-register/", null, "{\"platform\": \"F\", \"access_token\": \"fb-ada\"}")
                .getAsJsonObject("data").get("token").getAsString();
        harness.personalCard(token, "Ada");
        e.f.j0.r.signInAs("fb-ada", "1001", "Ada", "ada@example.org");
        openSignUp().submitLayout.performClick();
        assertTrue(harness.screens.toString(), harness.runUntilShown("LoginFragment", 10_000));
        LoginBinding form = LoginFragment.bindingOf((LoginFragment) harness.top());
        assertTrue(form.laEmailContainer.isShown());
        form.laEmailContainer.performClick();
        assertHomeWithASession();
    }

    /** Log in with Google: an account made with Google, with a card, a new device; sign-up with Google finds it, the login screen offers Google, then home. */
    @Test
    public void logInWithGoogle() throws Exception {
        harness.server.addSocialAccount("G", "g-ada", "ada@example.org", "Ada");
        String token = harness.call("POST", "api/auth/third-party-register/", null, "{\"platform\": \"G\", \"access_token\": \"g-ada\"}")
                .getAsJsonObject("data").get("token").getAsString();
        harness.personalCard(token, "Ada");
        openSignUp().emailLayout.performClick();
        googleSignsIn("g-ada", "Ada", "ada@example.org");
        assertTrue(harness.screens.toString(), harness.runUntilShown("LoginFragment", 10_000));
        LoginBinding form = LoginFragment.bindingOf((LoginFragment) harness.top());
        assertTrue(form.laPasswordContainer.isShown());
        form.laPasswordContainer.performClick();
        googleSignsIn("g-ada", "Ada", "ada@example.org");
        assertHomeWithASession();
    }

    /** Getting started: a new account has no contacts, so no skip; "personal" opens connecting a personal card, "business" activating a business card. */
    @Test
    public void chooseTheFirstCard() throws Exception {
        signUpWithFacebook();
        AppHarness.runFor(1_000);
        GettingStartFragment start = (GettingStartFragment) harness.top();
        assertTrue(!start.binding.signupButton.isShown());
        start.binding.loginButton.performClick();
        assertTrue(harness.screens.toString(), harness.runUntilShown("PCardConnectFragment", 5_000));
        harness.activity().onBackPressed();
        assertTrue(harness.screens.toString(), harness.runUntilShown("GettingStartFragment", 5_000));
        ((GettingStartFragment) harness.top()).binding.startButton.performClick();
        assertTrue(harness.screens.toString(), harness.runUntilShown("BCardVerifyingFragment", 5_000));
    }

    /** Delete the account: settings, delete, confirm; the server removes the account, the notice's "yes" restarts the app. */
    @Test
    public void deleteTheAccount() throws Exception {
        harness.signInWithCard("Ada", "ada@example.org");
        harness.launch();
        assertTrue(harness.screens.toString(), harness.runUntilShown("HomeFragment", 20_000));
        ((com.google.android.material.tabs.TabLayout) harness.top().requireView().findViewById(R.id.tabLayout)).getTabAt(5).select();
        AppHarness.runFor(500);
        harness.top().requireView().findViewById(R.id.laSettings).performClick();
        assertTrue(harness.screens.toString(), harness.runUntilShown("SettingsFragment", 5_000));
        ((SettingsBindingImpl) ((SettingsFragment) harness.top()).binding).fifthLink.performClick();
        AppHarness.runFor(500);
        MaterialDialog confirm = (MaterialDialog) ShadowDialog.getLatestDialog();
        DialogActionExtKt.getActionButton(confirm, WhichButton.POSITIVE).performClick();
        assertTrue(AppHarness.runUntil(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog
                && ShadowDialog.getLatestDialog() != confirm, 10_000));
        assertEquals(404, harness.status("GET", "api/auth/account-status/ada@example.org", null, null));
        DialogActionExtKt.getActionButton((MaterialDialog) ShadowDialog.getLatestDialog(), WhichButton.POSITIVE).performClick();
        assertTrue(harness.startedActivities().stream().anyMatch(i -> i.getComponent() != null
                && i.getComponent().getClassName().equals("com.jakewharton.processphoenix.ProcessPhoenix")));
    }

    /**
     * The login form's checks: an invalid e-mail and an empty password are refused under their
     * fields and nothing is sent; a wrong password sends, and the server's answer is shown.
     */
    @Test
    public void loginRefusesBadInputAndShowsTheServersError() throws Exception {
        harness.signIn("Ada", "ada@example.org");
        harness.preferences().edit().remove("token").remove("user").commit();
        harness.launch();
        assertTrue(harness.screens.toString(), harness.runUntilShown("LoginFragment", 15_000));
        AppHarness.runFor(1_500);
        LoginBinding form = LoginFragment.bindingOf((LoginFragment) harness.top());
        form.edtEmail.setText("ada@example");
        form.btnLogin.performClick();
        AppHarness.runFor(500);
        assertEquals(harness.app.getString(R.string.sign_in_invalid_email), String.valueOf(form.tilEmail.getError()));
        assertEquals(harness.app.getString(R.string.sign_in_invalid_password), String.valueOf(form.tilPassword.getError()));
        assertNull(snackbar());
        form.edtEmail.setText("ada@example.org");
        form.edtPassword.setText("not-" + AppHarness.PASSWORD);
        form.btnLogin.performClick();
        assertTrue(AppHarness.runUntil(() -> snackbar() != null, 10_000));
        assertEquals("Wrong e-mail address or password.", snackbar());
        assertEquals("LoginFragment", harness.topName());
    }

    /** The sign-up form's checks: an invalid e-mail and an empty name are refused under their fields, and no confirmation is asked. */
    @Test
    public void signUpRefusesAnInvalidEmailAndAnEmptyName() throws Exception {
        RegisterBinding2 form = openSignUp();
        form.firstInput.setText("ada@");
        form.loginButton.performClick();
        AppHarness.runFor(500);
        assertEquals(harness.app.getString(R.string.sign_in_invalid_email), String.valueOf(form.firstLayout.getError()));
        assertEquals(harness.app.getString(R.string.must_not_empty), String.valueOf(form.secondLayout.getError()));
        assertNull(ShadowDialog.getLatestDialog());
    }

    /** An e-mail stored on the device that the server doesn't know (any more) leads to sign-up at launch. */
    @Test
    public void unknownAccountGoesToSignUp() throws Exception {
        harness.preferences().edit().putString("email", "nobody@example.org").commit();
        harness.launch();
        assertTrue(harness.screens.toString(), harness.runUntilShown("RegisterFragment", 15_000));
    }

    /** A stored e-mail whose account the server has closed starts over from the welcome screen. */
    @Test
    public void closedAccountStartsOverFromWelcome() throws Exception {
        harness.signIn("Ada", "ada@example.org");
        harness.preferences().edit().remove("token").remove("user").commit();
        harness.server.deactivate("ada@example.org");
        harness.launch();
        assertTrue(harness.screens.toString(), harness.runUntilShown("WelcomeFragment", 15_000));
    }

    /** Runs that SQL on the app's database; a query's first number, else -1. */
    private int savedContacts(String sql) {
        String path = harness.app.getDatabasePath("shake_room_database").getPath();
        try (android.database.sqlite.SQLiteDatabase db = android.database.sqlite.SQLiteDatabase.openDatabase(path, null,
                android.database.sqlite.SQLiteDatabase.OPEN_READWRITE);
             android.database.Cursor row = db.rawQuery(sql, null)) {
            return row.moveToFirst() ? row.getInt(0) : -1;
        }
    }

    /** From the start to the sign-up form: welcome, then its start button. */
    /** Home shows, and the session is stored. */
    private void assertHomeWithASession() {
        assertTrue(harness.screens.toString(), harness.runUntilShown("HomeFragment", 20_000));
        assertTrue(!harness.preferences().getString("token", "").isEmpty());
    }

    private RegisterBinding2 openSignUp() throws Exception {
        harness.launch();
        assertTrue(harness.screens.toString(), harness.runUntilShown("WelcomeFragment", 15_000));
        WelcomeFragment.getBinding((WelcomeFragment) harness.top()).btnStart.performClick();
        assertTrue(harness.screens.toString(), harness.runUntilShown("RegisterFragment", 5_000));
        return (RegisterBinding2) RegisterFragment.getBinding((RegisterFragment) harness.top());
    }

    /** Google's sign-in screen, which the app started for its result, signs this person in. */
    private void googleSignsIn(String idToken, String name, String email) {
        ShadowActivity activity = shadowOf(harness.activity());
        ShadowActivity.IntentForResult started = activity.getNextStartedActivityForResult();
        assertTrue("the app started no sign-in screen", started != null);
        activity.receiveResult(started.intent, Activity.RESULT_OK, e.i.a.d.b.a.d.a.signedInAs(idToken, "2002", name, email));
    }

    /** The text of the snackbar the screen shows, else null. */
    private String snackbar() {
        android.widget.TextView text = harness.activity().getWindow().getDecorView()
                .findViewById(harness.app.getResources().getIdentifier("snackbar_text", "id", harness.app.getPackageName()));
        return text == null ? null : text.getText().toString();
    }
}
