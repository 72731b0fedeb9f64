/*
 * Checks how the app starts under Robolectric against the harness's server. It covers which
 * screens appear with and without a stored session, that every row of home's menu tab opens its
 * screen, and that a session the server no longer accepts is wiped and the app restarted. Each
 * test gets a fresh AppHarness in setUp and stops it in tearDown. Any stored session is set up
 * before launch, and the test then drives the main looper with the harness's run helpers until a
 * screen shows or a time limit passes. harness.screens records screen names in the order they
 * appeared.
 */
package app.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.meltador.android.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The program's start (job A1, A10, home and its menu) as Android starts the app, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    private AppHarness harness;

    @Before
    public void setUp() throws Exception {
        harness = new AppHarness();
    }

    @After
    public void tearDown() {
        harness.stop();
    }

    @Test
    public void withoutSessionTheWelcomeScreenShows() throws Exception {
        harness.launch();
        assertTrue("screens: " + harness.screens, harness.runUntilShown("WelcomeFragment", 15_000));
        // The splash screen must come first, whatever follows it.
        assertEquals("SplashFragment", harness.screens.get(0));
    }

    @Test
    public void storedActiveSessionGoesThroughPreparingToHome() throws Exception {
        harness.signInWithCard("Ada", "ada@example.org");
        harness.launch();
        assertTrue("screens: " + harness.screens, harness.runUntilShown("HomeFragment", 20_000));
        // The exact list rules out any extra screen, such as the welcome screen, between splash
        // and home.
        assertEquals(List.of("SplashFragment", "PreparingFragment", "HomeFragment"), harness.screens);
        // Home opens on its first page, position 0.
        assertEquals(0, harness.homePage());
    }

    @Test
    public void eachMenuRowOpensItsScreen() throws Exception {
        harness.signInWithCard("Ada", "ada@example.org");
        harness.launch();
        assertTrue("screens: " + harness.screens, harness.runUntilShown("HomeFragment", 20_000));
        // Collects every failing row so one run reports all of them instead of stopping at the
        // first.
        List<String> wrong = new ArrayList<>();
        // Rows for home pages give the page index and the fragment expected there; -1 and null
        // mean the row opens a separate screen, so no page is checked.
        check(wrong, R.id.laHome, "HomeFragment", 0, "ShakeDetectFragment");
        check(wrong, R.id.laContact, "HomeFragment", 1, "ContactsFragment");
        check(wrong, R.id.laNotifications, "HomeFragment", 2, "NotificationsFragment");
        check(wrong, R.id.laCredit, "HomeFragment", 3, "CreditFragment");
        check(wrong, R.id.laScan, "HomeFragment", 4, "BCardScanningOtherFragment");
        check(wrong, R.id.laCreateEdit, "MyCardsFragment", -1, null);
        check(wrong, R.id.laSettings, "SettingsFragment", -1, null);
        check(wrong, R.id.laGuide, "DalnoVelFragment", -1, null);
        assertTrue(String.join("\n", wrong), wrong.isEmpty());
    }

    @Test
    public void unauthorizedAnswerWipesTheSessionAndRestartsTheApp() throws Exception {
        String token = harness.signIn("Ada", "ada@example.org");
        // The token is revoked before launch, so the app's first authorized call gets an
        // unauthorized answer.
        harness.revoke(token);
        harness.launch();
        List<Intent> started = new ArrayList<>();
        // Intents are gathered across polls, so one seen on an earlier pass is still in started
        // when it is checked after the loop.
        AppHarness.runUntil(() -> {
            started.addAll(harness.startedActivities());
            return restart(started) != null;
        }, 20_000);
        Intent restart = restart(started);
        assertNotNull("no restart; screens: " + harness.screens + ", started: " + started, restart);
        List<Intent> next = restart.getParcelableArrayListExtra("phoenix_restart_intents");
        // The restart carries the app's own launch intent first, so the app comes back at its
        // usual entry point.
        assertEquals(harness.launchIntent().getComponent(), next.get(0).getComponent());
        SharedPreferences preferences = harness.preferences();
        // The stored user, token and email must all be gone once the restart is under way.
        assertNull(preferences.getString("user", null));
        assertNull(preferences.getString("token", null));
        assertNull(preferences.getString("email", null));
    }

    /** ProcessPhoenix's intent among the started ones: it restarts the app with the intents it carries. */
    private static Intent restart(List<Intent> started) {
        // Returns the first matching intent, or null when none was started; intents without a
        // component are skipped.
        for (Intent intent : started) {
            if (intent.getComponent() != null
                    && intent.getComponent().getClassName().equals("com.jakewharton.processphoenix.ProcessPhoenix")) {
                return intent;
            }
        }
        return null;
    }

    /**
     * From the menu tab, taps one row; the row must open the screen named (and, on home, the page
     * at that position with that fragment). Then back to home for the next row.
     */
    private void check(List<String> wrong, int row, String screen, int page, String pageFragment) {
        // Pops whatever the previous row opened so every row is tested from home.
        while (!"HomeFragment".equals(harness.topName())) {
            ((androidx.fragment.app.FragmentActivity) harness.activity()).getSupportFragmentManager().popBackStackImmediate();
        }
        View tabs = harness.top().requireView().findViewById(R.id.tabLayout);
        ((com.google.android.material.tabs.TabLayout) tabs).getTabAt(5).select();
        AppHarness.runFor(500);
        // The row's resource entry name, such as laSettings, labels each failure message.
        String name = harness.activity().getResources().getResourceEntryName(row);
        View rowView = harness.top().requireView().findViewById(row);
        // A missing or hidden row is reported and skipped, since clicking it would test nothing.
        if (rowView == null || !rowView.isShown()) {
            wrong.add(name + ": the menu row is not shown (" + harness.describeScreen() + ")");
            return;
        }
        rowView.performClick();
        AppHarness.runFor(1000);
        if (!screen.equals(harness.topName())) {
            wrong.add(name + ": opened " + harness.describeScreen() + ", not " + screen);
        } else if (page >= 0) {
            // When the row should stay on home, the current page index and the class of the
            // fragment on that page must both match.
            Fragment shown = harness.homePageFragment(harness.homePage());
            if (harness.homePage() != page || shown == null || !shown.getClass().getSimpleName().equals(pageFragment)) {
                wrong.add(name + ": opened " + harness.describeScreen() + ", not page " + page + " (" + pageFragment + ")");
            }
        }
    }
}
