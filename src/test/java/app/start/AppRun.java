/*
 * Starts the app as Android would, under Robolectric with native graphics on a fixed 360x640dp
 * xhdpi screen, and reports what it shows. The app.session property decides what is stored before
 * launch: none leaves storage empty, signed-in stores a session through signInWithCard, and any
 * other value is rejected before the app starts. After launch the harness runs the start sequence
 * for up to 30 seconds, then prints the screen history, the current screen and its texts, and
 * saves a picture. The harness is stopped in the finally block even when a step throws.
 */
package app.start;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's start command (not part of the test suite: its name matches none of surefire's test
 * patterns). Starts the server stand-in, then the app inside Robolectric as Android starts it, lets
 * it run its start, saves a picture of the screen under target/app-run/ and prints the texts it
 * shows.
 *
 *     mvn -q test -Dtest=AppRun                         (no stored session: the welcome screen)
 *     mvn -q test -Dtest=AppRun -Dapp.session=signed-in (a stored, signed-in session)
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppRun {

    @Test
    public void start() throws Exception {
        String session = System.getProperty("app.session", "none");
        AppHarness harness = new AppHarness();
        try {
            System.out.println("Server stand-in at " + harness.server.baseUrl());
            if (session.equals("signed-in")) {
                String email = System.getProperty("app.email", "ada@example.org");
                // Runs before launch so the session is already stored when the app starts.
                harness.signInWithCard("Ada", email);
                System.out.println("Stored session: signed in as " + email + " (password " + AppHarness.PASSWORD + ")");
            } else if (!session.equals("none")) {
                throw new IllegalArgumentException("app.session is none or signed-in: " + session);
            }
            harness.launch();
            harness.runStart(30_000);
            System.out.println("Screens: " + String.join(" -> ", harness.screens));
            System.out.println("Showing: " + harness.describeScreen());
            System.out.println("Texts:");
            for (String text : harness.texts()) {
                // Indents every line of a multi-line text by two spaces so it stays under its
                // heading.
                System.out.println("  " + text.replace("\n", "\n  "));
            }
            // The file name carries the session value, so signed-in gives
            // target/app-run/start-signed-in.png and the two runs never overwrite each other.
            File picture = harness.picture(new File("target/app-run/start-" + session + ".png"));
            System.out.println("Picture: " + picture.getPath());
        } finally {
            harness.stop();
        }
    }
}
