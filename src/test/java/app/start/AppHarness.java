/*
 * Runs the app inside Robolectric against a local API server, as a harness for end-to-end tests.
 * The constructor starts the server and publishes its base URL in a system property before
 * anything is launched. signIn can then store a session by running the app's own use cases against
 * the server. launch resolves the launcher activity, records each screen resumed in
 * main_container, and brings the activity up. The run helpers move the main looper's clock in 100
 * ms steps while background threads get real time, and the remaining helpers read the screen back;
 * stop must come last.
 */
package app.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import app.data.remote.auth.ApiService;
import app.data.remote.auth.HeaderInterceptor;
import app.data.repository.UserRepository;
import app.domain.usecase.UseCase;
import app.domain.usecase.UseCaseResult;
import app.domain.usecase.users.FetchPersonalInfoUseCase;
import app.domain.usecase.users.RegisterUseCase;
import app.domain.usecase.users.SetPasswordUseCase;
import app.mapper.AccountStatusMapper;
import app.mapper.MediaMapper;
import app.mapper.MediaThumbnailMapper;
import app.mapper.SpareMapper;
import app.mapper.UserMapper;
import app.meltador.android.R;
import app.storage.prefs.PreferenceStore;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import e.j.a.NetworkResponseCallAdapterFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import okhttp3.OkHttpClient;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import server.LocalApiServer;

/**
 * The app started as Android starts it, inside Robolectric, against the server stand-in: the
 * application from the manifest, then the launcher activity the package manager names, created
 * and resumed. The app's classes are reached by name (the screens it shows, the activity from the
 * launch intent), so this compiles while the app is still joining the build.
 */
final class AppHarness {
    /** The system property AppComponent reads the API base URL from (AppComponent.BASE_URL_PROPERTY). */
    static final String BASE_URL_PROPERTY = "meltador.api.baseUrl";
    /**
     * The password every signIn sets on the server, so a test can sign in again through the
     * screens with it.
     */
    static final String PASSWORD = "secret-1";

    /**
     * The current test's application; the preferences, the package manager and the
     * started-activity queue all come from it.
     */
    final Application app = RuntimeEnvironment.getApplication();
    /**
     * Built with port 0 and started in the constructor; every URL here is built from baseUrl,
     * which is read only after start.
     */
    final LocalApiServer server = new LocalApiServer(0);
    /** The screens main_container showed, in order (simple class names). */
    final List<String> screens = new ArrayList<>();
    /**
     * Stays null until launch runs, and activity(), top() and every screen reader dereference it
     * without a check, so they need launch first; only stop checks for null.
     */
    ActivityController<? extends Activity> controller;

    /** Starts the server stand-in and points the app at it. */
    AppHarness() throws IOException {
        // The server starts first because the property's value comes from the started server's
        // baseUrl.
        server.start();
        System.setProperty(BASE_URL_PROPERTY, server.baseUrl());
    }

    /**
     * A stored, signed-in session, as the app stores it after signing in: the account registered,
     * its e-mail verified and its password set through the app's use cases, which save the e-mail,
     * the user and the token in the app's preferences. Returns the token.
     */
    String signIn(String name, String email) throws InterruptedException {
        // The repository sits over the app's own preferences, so what the use cases save is what
        // launch later finds there.
        UserRepository session = session();
        // The result is checked at once, so a failed registration stops here instead of showing up
        // later as a missing verification link.
        UseCaseResult<?> registered = run(new RegisterUseCase(session), new RegisterUseCase.Params(name, email, "P", null));
        check(registered);
        // A false answer from verifyEmail is taken to mean no link was sent, and the sign-in stops
        // without setting a password.
        if (!server.verifyEmail(email)) {
            throw new IllegalStateException("The server sent no verification link to " + email);
        }
        check(run(new SetPasswordUseCase(session), new SetPasswordUseCase.Params(PASSWORD)));
        // Read after both use cases have run, so this is the token they stored.
        return session.getAuthToken();
    }

    /** signIn for an account that has made a card: a personal card with the name. Returns the token. */
    String signInWithCard(String name, String email) throws Exception {
        String token = signIn(name, email);
        // The card is made only after sign-in, so the stored user does not know about it until
        // launch refreshes it from the server.
        personalCard(token, name);
        return token;
    }

    /** A personal card with the name, made for the token's account on the server; its id. */
    int personalCard(String token, String name) throws IOException {
        // call throws on an answer of 400 or more, so only a successful create reaches the read of
        // data.id.
        return call("POST", "api/cards/", token, "{\"card_type\":\"P\",\"properties\":[{\"label\":\"name\",\"value\":\"" + name
                + "\",\"property_type\":\"N\"}]}").getAsJsonObject("data").get("id").getAsInt();
    }

    /** The server forgets the token (the user signed out elsewhere): the next call with it answers 401. */
    void revoke(String token) throws IOException {
        // status is used rather than call so the code itself can be compared; any answer other
        // than exactly 200 fails, 204 included.
        int code = status("POST", "api/auth/logout/", token, null);
        if (code != 200) {
            throw new IllegalStateException("Logout answered " + code);
        }
    }

    /**
     * The server's answer to a request another client makes: with the token's session (none when
     * null) and the body (JSON text, or a JSON element) where given; a POST without one sends {}.
     * An answer of 400 or more throws, with the server's text.
     */
    JsonObject call(String method, String path, String token, Object body) throws IOException {
        // getResponseCode sends the request, if writing the body has not already, and waits for
        // the answer.
        HttpURLConnection connection = open(method, path, token, body);
        int code = connection.getResponseCode();
        // HttpURLConnection's getInputStream throws for error codes, so answers of 400 or more are
        // read from the error stream to keep the server's text.
        try (InputStream in = code < 400 ? connection.getInputStream() : connection.getErrorStream()) {
            String text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            if (code >= 400) {
                throw new IOException(method + " " + path + " answered " + code + ": " + text);
            }
            // The answer must be a JSON object; an array or empty text fails in parsing.
            return JsonParser.parseString(text).getAsJsonObject();
        } finally {
            // Disconnecting in finally frees the connection on the thrown path as well.
            connection.disconnect();
        }
    }

    /** The answer code of such a request. */
    int status(String method, String path, String token, Object body) throws IOException {
        // The body of the answer is never read; only the code is kept.
        HttpURLConnection connection = open(method, path, token, body);
        int code = connection.getResponseCode();
        connection.disconnect();
        return code;
    }

    private HttpURLConnection open(String method, String path, String token, Object body) throws IOException {
        // The path is appended to baseUrl as is, so paths are written without a leading slash (for
        // example "api/cards/"); Retrofit in session() also requires that baseUrl end with one.
        HttpURLConnection connection = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        connection.setRequestMethod(method);
        if (token != null) {
            // Sent with the "Token" scheme, the same way for every method.
            connection.setRequestProperty("Authorization", "Token " + token);
        }
        // A POST always carries a body, with null sent as {}; other methods send one only when
        // given. toString serves both a String and a Gson JsonElement, whose toString is its JSON
        // text.
        if (body != null || method.equals("POST")) {
            connection.setRequestProperty("Content-Type", "application/json");
            connection.setDoOutput(true);
            try (OutputStream out = connection.getOutputStream()) {
                out.write((body == null ? "{}" : body.toString()).getBytes(StandardCharsets.UTF_8));
            }
        }
        return connection;
    }

    /** The app's preferences file (PreferenceStore: one file named after the package). */
    SharedPreferences preferences() {
        // A new PreferenceStore is built on every call; only its prefs field is used.
        return new PreferenceStore(app).prefs;
    }

    /**
     * The launcher activity from the manifest, created, started and resumed with the launch intent.
     * A stored session's user is first brought up to date from the server, as the app's start does
     * (MainViewModel), so that cards made since signing in count for the account's status.
     */
    Activity launch() throws ClassNotFoundException, InterruptedException {
        // The refresh runs only when a non-empty "token" is stored, and it blocks until done,
        // before the activity exists.
        if (!preferences().getString("token", "").isEmpty()) {
            run(new FetchPersonalInfoUseCase(session()), kotlin.Unit.INSTANCE);
        }
        Intent intent = launchIntent();
        // The launch intent names the class, which is loaded by name and checked to be an
        // Activity.
        Class<? extends Activity> launcher = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // buildActivity does not yet move the activity through its lifecycle, so callbacks
        // registered before setup see the very first screens.
        controller = Robolectric.buildActivity(launcher, intent);
        FragmentActivity activity = (FragmentActivity) controller.get();
        // Registered with false, so fragments nested in other fragments (the home pager's pages,
        // for one) are never recorded.
        activity.getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentResumed(FragmentManager manager, Fragment fragment) {
                String name = fragment.getClass().getSimpleName();
                // Only consecutive repeats are collapsed: Splash resumed twice in a row gives one
                // entry, while Splash, Home, Splash gives three.
                if (fragment.getId() == R.id.main_container
                        && (screens.isEmpty() || !screens.get(screens.size() - 1).equals(name))) {
                    screens.add(name);
                }
            }
        }, false);
        // setup drives create, start, post-create, resume and makes the activity visible.
        controller.setup();
        return activity;
    }

    Intent launchIntent() {
        // getLaunchIntentForPackage answers null when no activity in the package is declared as
        // MAIN with the LAUNCHER category.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (intent == null) {
            throw new IllegalStateException("The manifest names no launcher activity");
        }
        return intent;
    }

    /**
     * Lets the app run: the main looper's clock moves on in steps of 100 ms while the app's
     * background threads (network, database) get real time, until done holds or maxMillis have
     * passed both on the main looper's clock and in real time, so that a slow machine's background
     * work gets as long as a fast one's. Returns done's last answer.
     */
    static boolean runUntil(BooleanSupplier done, long maxMillis) {
        // The real-time deadline is fixed here, so the time taken by each call of done counts
        // against it.
        return run(done, maxMillis, System.currentTimeMillis() + maxMillis);
    }

    /** The button of that text in the latest dialog, else null. */
    static android.widget.Button dialogButton(String text) {
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing() || dialog.getWindow() == null) {
            return null;
        }
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        // findViewsWithText matches views whose text contains the given text, ignoring case, so
        // the first button containing it is returned.
        dialog.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        for (View v : found) {
            if (v instanceof android.widget.Button) {
                return (android.widget.Button) v;
            }
        }
        return null;
    }

    /** Runs the app for the given main-looper time. */
    static void runFor(long millis) {
        // A real-time end of 0 has always passed, so only the looper clock counts: runFor(2000) is
        // 20 steps of 100 ms.
        run(() -> false, millis, 0);
    }

    private static boolean run(BooleanSupplier done, long maxMillis, long realEnd) {
        // The loop goes on while either limit remains. With maxMillis 1000, ten steps move the
        // clock one second; since each step also sleeps about 15 ms, further steps then run until
        // a second of real time has passed.
        for (long ran = 0; ran < maxMillis || System.currentTimeMillis() < realEnd; ran += 100) {
            if (done.getAsBoolean()) {
                return true;
            }
            if (ran < maxMillis) {
                // idleFor moves the clock and runs whatever falls due within those 100 ms.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            } else {
                // Past maxMillis the clock stays put and only tasks already due run, so looper
                // time never passes maxMillis.
                shadowOf(Looper.getMainLooper()).idle();
            }
            try {
                // The sleep gives background threads real time to finish work that the main looper
                // will then pick up.
                Thread.sleep(15);
            } catch (InterruptedException e) {
                // The interrupt flag is restored for the caller, and false is returned without
                // asking done again.
                Thread.currentThread().interrupt();
                return false;
            }
        }
        // One last check after both limits, so work finished during the final step still counts.
        return done.getAsBoolean();
    }

    /** Runs until main_container shows the screen of that simple class name. */
    boolean runUntilShown(String screen, long maxMillis) {
        // topName is null when nothing is shown, which never equals the name.
        return runUntil(() -> screen.equals(topName()), maxMillis);
    }

    /**
     * Runs the app's start until it settles: the splash and preparing screens are gone and the
     * same screen has stayed on top for two seconds; then two more seconds for its animations.
     */
    void runStart(long maxMillis) {
        // One-element arrays hold state the lambda must change between checks.
        String[] last = {null};
        long[] since = {0};
        long[] ran = {0};
        runUntil(() -> {
            String top = topName();
            // Each check stands for one 100 ms step. If Home first shows at the 30th check (ran
            // 3000, since 3000), the condition holds at the 50th check (ran 5000).
            ran[0] += 100;
            if (top == null || !top.equals(last[0])) {
                last[0] = top;
                since[0] = ran[0];
            }
            // A null top resets the timer too, so an empty container never counts as settled.
            return top != null && !top.equals("SplashFragment") && !top.equals("PreparingFragment")
                    && ran[0] - since[0] >= 2000;
        }, maxMillis);
        // The extra two seconds run even when runUntil gave up; its answer is not kept.
        runFor(2000);
    }

    Activity activity() {
        return controller.get();
    }

    /** The screen on top of main_container, else null. */
    Fragment top() {
        // findFragmentById returns the fragment most recently added to that container.
        return ((FragmentActivity) activity()).getSupportFragmentManager().findFragmentById(R.id.main_container);
    }

    String topName() {
        Fragment top = top();
        return top == null ? null : top.getClass().getSimpleName();
    }

    /** The home pager's page showing, when home is on top; else -1. */
    int homePage() {
        Fragment top = top();
        // Any top screen whose view holds a viewpager2 counts as home here; a screen without a
        // view or a pager gives -1.
        View pager = top == null || top.getView() == null ? null : top.getView().findViewById(R.id.viewpager2);
        return pager == null ? -1 : ((androidx.viewpager2.widget.ViewPager2) pager).getCurrentItem();
    }

    /** The fragment of the home pager's page (FragmentStateAdapter tags its pages "f" + position). */
    Fragment homePageFragment(int position) {
        // Needs a fragment on top; it returns null when the pager has not yet created that page.
        return top().getChildFragmentManager().findFragmentByTag("f" + position);
    }

    /** What main_container shows, with the home page where home is on top. */
    String describeScreen() {
        String top = topName();
        int page = homePage();
        if (page < 0) {
            return String.valueOf(top);
        }
        Fragment fragment = homePageFragment(page);
        // For example "HomeFragment, page 1 (ContactsFragment)", or without the brackets when the
        // page's fragment is not there yet.
        return top + ", page " + page + (fragment == null ? "" : " (" + fragment.getClass().getSimpleName() + ")");
    }

    /** Launches the app, signed in, and opens home's contacts tab once preparing stored my cards and contacts; its page. */
    Fragment openContacts() throws Exception {
        launch();
        // The preparing screen stores my cards and my contacts on the device, then home shows.
        org.junit.Assert.assertTrue("screens: " + screens, runUntil(() -> screens.contains("PreparingFragment")
                && "HomeFragment".equals(topName()), 20_000));
        View tabs = top().requireView().findViewById(R.id.tabLayout);
        ((com.google.android.material.tabs.TabLayout) tabs).getTabAt(1).select();
        // One second of looper time lets the pager create and attach the page of the selected tab.
        runFor(1000);
        Fragment contacts = homePageFragment(1);
        org.junit.Assert.assertEquals("ContactsFragment", contacts.getClass().getSimpleName());
        return contacts;
    }

    /** The row of the list that shows that text, once it shows. */
    static View row(RecyclerView list, String text) {
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        // found is cleared on every check so that only the latest layout's matches count; after 10
        // s without a match, the test fails.
        org.junit.Assert.assertTrue("no row " + text, runUntil(() -> {
            found.clear();
            list.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
            return !found.isEmpty();
        }, 10_000));
        // findContainingItemView climbs from the first match to the list's direct child, that is,
        // the whole row.
        return list.findContainingItemView(found.get(0));
    }

    /** The texts the screen shows: every shown text view's text (an empty field's hint in brackets). */
    List<String> texts() {
        List<String> texts = new ArrayList<>();
        collectTexts(activity().getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collectTexts(View view, List<String> texts) {
        // A hidden or fully transparent view is skipped together with everything inside it.
        if (!view.isShown() || view.getAlpha() == 0f) {
            return;
        }
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            CharSequence text = textView.getText();
            // Text that is only blank counts as empty, so an EditText holding only spaces shows
            // its hint.
            if (text != null && text.toString().trim().length() > 0) {
                texts.add(text.toString().trim());
            } else if (view instanceof EditText && textView.getHint() != null) {
                texts.add("[" + textView.getHint() + "]");
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), texts);
            }
        }
    }

    /** A picture of the screen (the window's decor view drawn into a bitmap), written as PNG. */
    File picture(File file) throws IOException {
        View root = activity().getWindow().getDecorView();
        // Both sizes are at least 1 because createBitmap throws for a width or height of 0, which
        // a view has before layout.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument does not change the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** The intents the app asked Android to start since the last call, oldest first. */
    List<Intent> startedActivities() {
        List<Intent> started = new ArrayList<>();
        // getNextStartedActivity takes each intent off the queue, so an intent is returned by one
        // call only.
        for (Intent next = shadowOf(app).getNextStartedActivity(); next != null; next = shadowOf(app).getNextStartedActivity()) {
            started.add(next);
        }
        return started;
    }

    /** Ends the activity (as leaving the app would) and the server. */
    void stop() {
        try {
            // The check keeps stop from driving the lifecycle again when the activity has already
            // been destroyed.
            if (controller != null && !controller.get().isDestroyed()) {
                controller.pause().stop().destroy();
            }
        } finally {
            // In finally, so the server and the property are cleared even if the lifecycle calls
            // throw.
            server.stop();
            System.clearProperty(BASE_URL_PROPERTY);
        }
    }

    /** The app's user repository over its preferences, on a client of the stand-in without the app's 401 handling. */
    private UserRepository session() {
        // Every call builds a new client and service on the server's base URL, with
        // HeaderInterceptor and the call adapter the app's service uses.
        ApiService api = new Retrofit.Builder()
                .baseUrl(server.baseUrl())
                .client(new OkHttpClient.Builder().addInterceptor(new HeaderInterceptor(app)).build())
                .addCallAdapterFactory(new NetworkResponseCallAdapterFactory())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(ApiService.class);
        MediaMapper mediaMapper = new MediaMapper(new MediaThumbnailMapper());
        // One MediaMapper is shared by the UserMapper and the repository, while each gets its own
        // AccountStatusMapper.
        return new UserRepository(new PreferenceStore(app), new UserMapper(mediaMapper, new AccountStatusMapper()),
                new AccountStatusMapper(), new SpareMapper(), mediaMapper, api);
    }

    private static void check(UseCaseResult<?> result) {
        // An error of null is the only sign of success checked; the value itself is not looked at.
        if (result.error != null) {
            throw new IllegalStateException("Signing in failed", result.error);
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static UseCaseResult<?> run(UseCase useCase, Object params) throws InterruptedException {
        // runBlocking holds the test thread until the suspending execute finishes. The raw
        // Continuation lets a Java lambda call it, and the result comes back as an Object that is
        // cast.
        return (UseCaseResult<?>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> useCase.execute(params, (Continuation) continuation));
    }
}
