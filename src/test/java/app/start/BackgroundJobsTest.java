/*
 * Exercises the app's background jobs from the event that starts each. These are uploading the
 * push token, the location and the device details, the mandatory update check, the incoming-call
 * notice, and reloads set off by a push message or an EventBus event. Most tests go through
 * start(), which stores a session and a personal card before launching to home. They then poll the
 * server's own record of the user through user(name) until the expected upload lands. Values given
 * to FirebaseInstanceId, LocalFusedLocationProviderClient and FirebaseRemoteConfig are set through
 * static methods and outlive a test, so tearDown resets each after stopping the harness.
 */
package app.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Intent;
import android.location.Location;
import android.telephony.TelephonyManager;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import app.meltador.android.R;

import com.google.android.gms.location.LocalFusedLocationProviderClient;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.Map;

import net.zalrenor.app.domain.models.bus.CardContentChanged;
import net.zalrenor.app.domain.models.bus.ContactListChanged;
import net.zalrenor.app.presentation.MainViewModel;
import net.zalrenor.app.presentation.background.receivers.PhoneStateReceiver;
import net.zalrenor.app.presentation.background.services.IncomingCallContextProviderService;
import net.zalrenor.app.presentation.background.services.ShakeMessagingService;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Background jobs (issue 14): push, location, device, update check, incoming call, EventBus, from what starts each. */
@RunWith(RobolectricTestRunner.class)
public class BackgroundJobsTest {

    private AppHarness harness;
    /**
     * The signed-in account's auth token and the id of its personal card, both set by start() or
     * by the call test itself.
     */
    private String token;
    private int adaCard;

    @Before
    public void setUp() throws Exception {
        harness = new AppHarness();
    }

    @After
    public void tearDown() {
        harness.stop();
        FirebaseInstanceId.setToken(null);
        LocalFusedLocationProviderClient.setLocation(null);
        FirebaseRemoteConfig.setRemoteValue("android_latest_version", null);
    }

    @Test
    public void pushTokenIsUploadedAndAgainWhenItChangesOrFirebaseGivesANewOne() throws Exception {
        // Set before launch so the app finds this token when it starts.
        FirebaseInstanceId.setToken("push-abc");
        start();
        AppHarness.runUntil(() -> "push-abc".equals(user("pushToken")), 10_000);
        assertEquals("push-abc", user("pushToken"));
        FirebaseInstanceId.setToken("push-new");
        // Pausing and resuming the activity must make the app read the token again and upload the
        // changed one.
        harness.controller.pause().resume();
        AppHarness.runUntil(() -> "push-new".equals(user("pushToken")), 10_000);
        assertEquals("push-new", user("pushToken"));
        // Builds an intent with the messaging new-token action, as the messaging library delivers
        // it; the service must upload this token too.
        Intent newToken = new Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", "push-fcm");
        // Robolectric does not start services itself; create followed by startCommand runs the
        // service through the same calls Android makes.
        Robolectric.buildService(ShakeMessagingService.class, newToken).create().startCommand(0, 1);
        AppHarness.runUntil(() -> "push-fcm".equals(user("pushToken")), 10_000);
        assertEquals("push-fcm", user("pushToken"));
    }

    @Test
    public void locationIsUploadedWhileTheAppIsInFront() throws Exception {
        Location here = new Location("test");
        here.setLatitude(48.2);
        here.setLongitude(16.37);
        LocalFusedLocationProviderClient.setLocation(here);
        // Location and permission are both in place before launch, so the upload can happen from
        // the first start.
        shadowOf(harness.app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        start();
        AppHarness.runUntil(() -> Boolean.TRUE.equals(user("located")), 10_000);
        // The 1e-9 tolerance absorbs any rounding of the doubles on their way through JSON.
        assertEquals(48.2, (Double) user("lat"), 1e-9);
        assertEquals(16.37, (Double) user("lng"), 1e-9);
    }

    @Test
    public void deviceDetailsAreUploaded() throws Exception {
        start();
        AppHarness.runUntil(() -> user("device") != null, 10_000);
        // Only the presence of device_id is checked, not its value.
        assertNotNull(((JsonObject) user("device")).get("device_id"));
    }

    @Test
    public void newerVersionShowsTheMandatoryUpdateDialog() throws Exception {
        // Version 2.0.0 is set before launch so the check made at start sees it and shows the
        // dialog.
        FirebaseRemoteConfig.setRemoteValue("android_latest_version", "2.0.0");
        harness.launch();
        AppHarness.runUntil(() -> updateDialogText() != null, 10_000);
        assertEquals(harness.app.getString(R.string.update_available_mandatory), updateDialogText());
        // The ignore option is hidden, so the mandatory update cannot be dismissed.
        assertEquals(android.view.View.GONE, ShadowDialog.getLatestDialog().findViewById(R.id.tvIgnore).getVisibility());
    }

    @Test
    public void pushMessageReloadsTheCardsWaitingForMe() throws Exception {
        start();
        MainViewModel model = mainViewModel();
        // Lets the first load settle before the request exists, so the count checked later can
        // only come from the reload.
        AppHarness.runFor(2000);
        bobGivesAdaHisCard();
        // Built like a received push message whose action extra names a new contact request.
        Intent message = new Intent("com.google.android.c2dm.intent.RECEIVE").putExtra("action", "NEW_CONTACT_RECEIVED");
        Robolectric.buildService(ShakeMessagingService.class, message).create().startCommand(0, 1);
        // Exactly one pending message is expected: the second account's single request.
        AppHarness.runUntil(() -> model.pendingMessages.getValue() != null && model.pendingMessages.getValue().size() == 1, 10_000);
        assertEquals(1, model.pendingMessages.getValue().size());
    }

    @Test
    public void cardContentChangedReloadsMyCards() throws Exception {
        start();
        MainViewModel model = mainViewModel();
        // Adds 7 to the card's personal balance directly on the server; the app learns of it only
        // through the event posted next.
        harness.call("POST", "api/balances/" + adaCard + "/add/", token, "{\"type\":\"P\",\"amount\":7}");
        EventBus.getDefault().post(new CardContentChanged());
        // personalBalance returns -1 until the cards are loaded and include this card, so the poll
        // waits through both.
        AppHarness.runUntil(() -> personalBalance(model) == 7, 10_000);
        assertEquals(7, personalBalance(model));
    }

    @Test
    public void ringingCallShowsTheSavedContactCalling() throws Exception {
        token = harness.signIn("Ada", "ada@example.org");
        adaCard = newCard(token, "Ada", "+43-6641111");
        bobGivesAdaHisCard();
        // Takes the id of the first contact request, the only one, and confirms it, so the second
        // account's card becomes a saved contact before launch.
        int request = harness.call("GET", "api/contact-requests/", token, null).getAsJsonArray("data").get(0).getAsJsonObject().get("id").getAsInt();
        harness.call("POST", "api/contact-requests/" + request + "/confirm/", token, null);
        harness.launch();
        assertTrue("screens: " + harness.screens, harness.runUntilShown("HomeFragment", 20_000));
        // As after confirming a card: the contacts are reloaded and saved on the device.
        EventBus.getDefault().post(new ContactListChanged());
        AppHarness.runFor(3000);

        // Calls the receiver directly with a ringing state and the number 6642222, the second
        // card's mobile without its +43- prefix, so the app has to match the number to the saved
        // contact.
        new PhoneStateReceiver().onReceive(harness.app, new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
                .putExtra(TelephonyManager.EXTRA_STATE, TelephonyManager.EXTRA_STATE_RINGING)
                .putExtra(TelephonyManager.EXTRA_INCOMING_NUMBER, "6642222"));
        // Takes started services from Robolectric's queue one by one, skipping others, until the
        // call service turns up or the queue runs out.
        Intent started = shadowOf(harness.app).getNextStartedService();
        while (started != null && !started.getComponent().getClassName().equals(IncomingCallContextProviderService.class.getName())) {
            started = shadowOf(harness.app).getNextStartedService();
        }
        assertNotNull("the ringing call started no IncomingCallContextProviderService", started);
        // The captured intent only records the start; the service is built and started here so its
        // code actually runs.
        IncomingCallContextProviderService service = Robolectric.buildService(IncomingCallContextProviderService.class, started)
                .create().startCommand(0, 1).get();
        NotificationManager notifications = (NotificationManager) harness.app.getSystemService(android.content.Context.NOTIFICATION_SERVICE);
        // Polls the title and text of every posted notification for the caller's name.
        AppHarness.runUntil(() -> callerShown(notifications).contains("Bob"), 10_000);
        assertTrue(callerShown(notifications), callerShown(notifications).contains("Bob"));

        // The idle state marks the call as ended, which must stop the same service.
        new PhoneStateReceiver().onReceive(harness.app, new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
                .putExtra(TelephonyManager.EXTRA_STATE, TelephonyManager.EXTRA_STATE_IDLE));
        Intent stopped = shadowOf(harness.app).getNextStoppedService();
        while (stopped != null && !stopped.getComponent().getClassName().equals(IncomingCallContextProviderService.class.getName())) {
            stopped = shadowOf(harness.app).getNextStoppedService();
        }
        assertNotNull("the ended call stopped no IncomingCallContextProviderService", stopped);
        assertNotNull(service);
    }

    // ---- helpers ------------------------------------------------------------------------------

    private void start() throws Exception {
        // Signs up and creates the personal card on the server before launch, so the app starts
        // with a stored session and a card, then waits for home; fills token and adaCard for the
        // test.
        token = harness.signIn("Ada", "ada@example.org");
        adaCard = newCard(token, "Ada", "+43-6641111");
        harness.launch();
        assertTrue("screens: " + harness.screens, harness.runUntilShown("HomeFragment", 20_000));
    }

    /** The personal balance of Ada's card among the cards the app holds, else -1. */
    private int personalBalance(MainViewModel model) {
        // Null until the app has loaded any cards.
        if (model.cards.getValue() == null) {
            return -1;
        }
        for (net.zalrenor.app.domain.models.Card card : model.cards.getValue().getCards()) {
            // getId is checked for null first because comparing it with the int would unbox it.
            if (card.getId() != null && card.getId() == adaCard) {
                return card.getBalanceTotalPersonal();
            }
        }
        return -1;
    }

    private MainViewModel mainViewModel() {
        // With the activity as owner the provider returns the MainViewModel the app's screens
        // share, not a new one.
        return new ViewModelProvider((FragmentActivity) harness.activity()).get(MainViewModel.class);
    }

    /** Bob (a second account, straight at the server) gives Ada's card his personal card with his mobile. */
    private void bobGivesAdaHisCard() throws IOException {
        // Registers the second account, verifies its email and sets its password straight through
        // the server API; the answer holds its token, and the app sees none of this.
        harness.call("POST", "api/auth/register/", null, "{\"name\":\"Bob\",\"email\":\"bob@example.org\"}");
        assertTrue(harness.server.verifyEmail("bob@example.org"));
        String bob = harness.call("POST", "api/auth/set-password/", null, "{\"email\":\"bob@example.org\",\"password\":\"secret-9\"}")
                .getAsJsonObject("data").get("token").getAsString();
        int bobCard = newCard(bob, "Bob", "+43-6642222");
        // Gives the second card a personal balance of 5, then sends a tier 1 contact request from
        // it to the signed-in account's card.
        harness.call("POST", "api/balances/" + bobCard + "/add/", bob, "{\"type\":\"P\",\"amount\":5}");
        harness.call("POST", "api/contact-requests/", bob, "{\"from_card_id\":" + bobCard + ",\"tier_number\":1,\"to_card_id\":[" + adaCard + "]}");
    }

    private int newCard(String auth, String name, String mobile) throws IOException {
        // Creates a personal card (card_type P) with a name and a mobile, both visible to tier 1,
        // and returns the id from the answer's data.
        return harness.call("POST", "api/cards/", auth, "{\"card_type\":\"P\",\"properties\":[{\"label\":\"name\",\"value\":\"" + name
                + "\"},{\"label\":\"mobile\",\"value\":\"" + mobile + "\"}],\"tier_1_view_key\":[\"name\",\"mobile\"]}")
                .getAsJsonObject("data").get("id").getAsInt();
    }

    private static String callerShown(NotificationManager notifications) {
        // Joins each notification as text|title on its own line; a missing extra appears as the
        // word null.
        StringBuilder text = new StringBuilder();
        for (android.app.Notification n : shadowOf(notifications).getAllNotifications()) {
            text.append(n.extras.getCharSequence(android.app.Notification.EXTRA_TEXT)).append('|')
                    .append(n.extras.getCharSequence(android.app.Notification.EXTRA_TITLE)).append('\n');
        }
        return text.toString();
    }

    private String updateDialogText() {
        Dialog d = ShadowDialog.getLatestDialog();
        // Returns null while no dialog exists or the latest one is closed, so pollers keep
        // waiting.
        if (d == null || !d.isShowing()) {
            return null;
        }
        TextView t = d.findViewById(R.id.tvMessage);
        return t == null ? null : t.getText().toString();
    }

    /** A field of the signed-in user as the server stand-in keeps it (it has no hook for these). */
    private Object user(String name) {
        try {
            // Reads the private backend field, then its users map, then the named field of the
            // first user in map order; that is the signed-in account as long as it is the only one
            // registered.
            Field f = harness.server.getClass().getDeclaredField("backend");
            f.setAccessible(true);
            Object backend = f.get(harness.server);
            Field u = backend.getClass().getDeclaredField("users");
            u.setAccessible(true);
            Object user = ((Map<?, ?>) u.get(backend)).values().iterator().next();
            Field field = user.getClass().getDeclaredField(name);
            field.setAccessible(true);
            return field.get(user);
        } catch (ReflectiveOperationException e) {
            // Any reflection failure becomes a test failure carrying the cause.
            throw new AssertionError(e);
        }
    }
}
