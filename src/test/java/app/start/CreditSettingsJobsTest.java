/*
 * Drives the app under Robolectric through the credit, settings, video-guide and contact-dialing
 * flows, the way a user taps through them from the home screen. Each test gets a fresh AppHarness
 * in setUp, which tearDown stops. The token field holds the signed-in user's token and is shared
 * by call() and startWithCard. A test that signs in itself must do so before startWithCard, which
 * then skips its own sign-in. Outcomes are read back from the server through call(), so the
 * assertions check what reached it and not only what the screen shows. Waits use
 * AppHarness.runUntil and are followed by the same assertEquals, so a timeout fails showing the
 * actual value.
 */
package app.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import app.balance.purchasestore.PurchaseStoreFragment;
import app.meltador.android.R;
import app.settings.coroutines.SettingsFragment;
import app.tallevia.TalleViaFragment;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;

import java.io.IOException;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Credit (G1-G3) and settings (H1-H3) jobs, from the home screen as the user does them, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CreditSettingsJobsTest {

    /**
     * Replaced in every setUp; every helper reaches the app, the server and the screen tracking
     * through it.
     */
    private AppHarness harness;
    /**
     * Null until a sign-in. startWithCard signs in only while it is null, and call() sends it with
     * every request, so a card made before launch must come after the sign-in.
     */
    private String token;

    @Before
    public void setUp() throws Exception {
        harness = new AppHarness();
        e.d.a.a.b.reset();
    }

    @After
    public void tearDown() {
        harness.stop();
        e.d.a.a.b.reset();
    }

    // ---- G: credit --------------------------------------------------------------------------

    @Test
    public void creditTabShowsMyBalancesAndOpensRedeem() throws Exception {
        // Signs in before startWithCard so the card can be made and given credit on the server
        // first; startWithCard then finds a token and only launches.
        token = harness.signIn("Ada", "ada@example.org");
        int card = newCard("P");
        call("POST", "api/balances/" + card + "/add/", "{\"type\":\"P\",\"amount\":12}");
        // A null type makes no extra card, since the personal card already exists.
        startWithCard(null);
        Fragment credit = openCreditTab();
        // Waits for the tab to show the credit added on the server. The text is compared as the
        // string "12", so any other formatting of the number fails.
        AppHarness.runUntil(() -> "12".equals(((android.widget.TextView) credit.requireView().findViewById(R.id.tvPersonalBalance)).getText().toString()), 5_000);
        assertEquals("12", ((android.widget.TextView) credit.requireView().findViewById(R.id.tvPersonalBalance)).getText().toString());
        ((app.databinding.CardListBinding) ((app.balance.credit.view.CreditFragment) credit).binding).btnAddCard.performClick();
        // The add-card button in the credit fragment's binding must lead to the redeem screen.
        assertTrue("screens: " + harness.screens, harness.runUntilShown("RedeemFragment", 5_000));
    }

    @Test
    public void recordedStorePurchaseTopsUpThePersonalCardOnce() throws Exception {
        // A non-null type with no token means a plain sign-in plus a new personal card, so the
        // balance starts at 0.
        int card = startWithCard("P");
        openPurchaseStore();
        // Here the purchase is recorded before the tap; in
        // storePurchaseWithoutRecordedPurchaseAddsNoCredit nothing is recorded and the balance
        // stays 0.
        e.d.a.a.b.recordPurchase("sku_20_credits");
        // ivDone on the store screen; the test expects this product to add exactly 20 to the
        // personal balance.
        harness.top().requireView().findViewById(R.id.ivDone).performClick();
        AppHarness.runUntil(() -> personalBalance(card) == 20, 10_000);
        assertEquals(20, personalBalance(card));
        // The purchase was consumed: a second buy of the same product, not recorded again, adds nothing.
        com.android.billingclient.api.BillingClient billing = e.d.a.a.b.newClientBuilder(harness.app).setListener((r, p) -> { }).build();
        // A second BillingClient, built from e.d.a.a.b's builder with a no-op listener, connects
        // only so that its purchase list can be queried apart from the screen.
        billing.startConnection(new com.android.billingclient.api.BillingClientStateListener() {
            @Override public void onBillingSetupFinished(com.android.billingclient.api.BillingResult result) { }
            @Override public void onBillingServiceDisconnected() { }
        });
        // An empty in-app list means the app consumed the purchase it credited.
        AppHarness.runUntil(() -> billing.queryPurchases("inapp").getPurchasesList().isEmpty(), 20_000);
        assertTrue(billing.queryPurchases("inapp").getPurchasesList().isEmpty());
        // A second tap with nothing recorded has no change to wait for, so a fixed 3 s lets any
        // late top-up land before checking that 20 is still 20.
        harness.top().requireView().findViewById(R.id.ivDone).performClick();
        AppHarness.runFor(3000);
        assertEquals(20, personalBalance(card));
    }

    @Test
    public void storePurchaseWithoutRecordedPurchaseAddsNoCredit() throws Exception {
        int card = startWithCard("P");
        openPurchaseStore();
        // No purchase is recorded, so the tap has nothing to credit.
        harness.top().requireView().findViewById(R.id.ivDone).performClick();
        // A fixed wait, because success here is the absence of a change.
        AppHarness.runFor(3000);
        assertEquals(0, personalBalance(card));
        // The store stays on top, so the screen did not treat the tap as a finished purchase.
        assertEquals("PurchaseStoreFragment", harness.topName());
    }

    /** G3: a picked amount tops the company card up; the screen opens with the first amount chosen, so confirming without a pick tops that up. */
    @Test
    public void companyCardTopUpReachesTheServer() throws Exception {
        // The code must exist on the server before startWithCard("B") posts it to
        // api/cards/access/ to obtain the company card.
        harness.server.addAccessCode("ACME-1");
        int card = startWithCard("B");
        // The business card row on the credit tab opens the company-card list that openTopUp
        // expects on top.
        openCreditTab().requireView().findViewById(R.id.laBusinessCard).performClick();
        TalleViaFragment topUp = openTopUp();
        // detailLabel1 picks an amount and logoImage confirms. From 0, the test expects the
        // company balance to reach 100.
        TalleViaFragment.getBinding(topUp).detailLabel1.performClick();
        TalleViaFragment.getBinding(topUp).logoImage.performClick();
        AppHarness.runUntil(() -> companyBalance(card) == 100, 10_000);
        assertEquals(100, companyBalance(card));
        // After a top-up the app returns to the company-card list, so openTopUp starts again from
        // there and not from the credit tab.
        topUp = openTopUp();
        // detailLabel7 shows the amount chosen when the screen opens, "25"; confirming without a
        // pick gives 100 + 25 = 125.
        assertEquals("25", TalleViaFragment.getBinding(topUp).detailLabel7.getText().toString());
        TalleViaFragment.getBinding(topUp).logoImage.performClick();
        AppHarness.runUntil(() -> companyBalance(card) == 125, 10_000);
        assertEquals(125, companyBalance(card));
    }

    /** The list of company cards to top up (where a top-up returns to), then the first, which opens its top-up screen. */
    private TalleViaFragment openTopUp() {
        // Expects the company-card list to be on top already; it is reached from the credit tab or
        // after a finished top-up.
        assertTrue("screens: " + harness.screens, harness.runUntilShown("SelectCardToTopUpFragment", 5_000));
        android.view.ViewGroup list = harness.top().requireView().findViewById(R.id.laCompanies);
        // Rows arrive asynchronously; the first row is the only company card these tests make.
        AppHarness.runUntil(() -> list.getChildCount() > 0, 5_000);
        list.getChildAt(0).performClick();
        assertTrue("screens: " + harness.screens, harness.runUntilShown("TalleViaFragment", 5_000));
        TalleViaFragment topUp = (TalleViaFragment) harness.top();
        // Waits until logoImage has a click listener, since a confirm tap before that would be
        // lost.
        AppHarness.runUntil(() -> TalleViaFragment.getBinding(topUp).logoImage.hasOnClickListeners(), 10_000);
        return topUp;
    }

    // ---- H: settings ------------------------------------------------------------------------

    @Test
    public void changedPasswordSignsIn() throws Exception {
        // A null type signs in as a user who already has a personal card.
        startWithCard(null);
        // Link 2 is the security screen, per openSetting's mapping.
        View screen = openSetting(2);
        assertEquals("SettingSecurityFragment", harness.topName());
        // The current password, then the new one in both the new and the confirm field.
        fillPasswords(screen, AppHarness.PASSWORD, "secret-2");
        // Polls the login endpoint until the new password is accepted with status 200.
        AppHarness.runUntil(() -> login("secret-2") == 200, 10_000);
        assertEquals(200, login("secret-2"));
        // The old password must now be refused with 400.
        assertEquals(400, login(AppHarness.PASSWORD));
    }

    @Test
    public void wrongCurrentPasswordShowsTheServersError() throws Exception {
        startWithCard(null);
        View screen = openSetting(2);
        fillPasswords(screen, "not-my-password", "secret-2");
        // The expected text comes from the app's own resources, so the check follows whatever the
        // string resource holds.
        String error = harness.app.getString(R.string.change_password_error);
        // snackbar() returns null while no snackbar is shown, so this waits until the exact error
        // text appears.
        AppHarness.runUntil(() -> error.equals(snackbar()), 10_000);
        assertEquals(error, snackbar());
        // The old password still logs in, so the failed change left the account as it was.
        assertEquals(200, login(AppHarness.PASSWORD));
    }

    @Test
    public void personalInfoIsSavedToTheIdentityCard() throws Exception {
        startWithCard(null);
        // Link 0 is the personal-info screen.
        View screen = openSetting(0);
        assertEquals("SettingPersonalFragment", harness.topName());
        EditText name = screen.findViewById(R.id.edtName);
        // Edits start only after the form shows the stored name, so later typing isn't overwritten
        // by the load.
        AppHarness.runUntil(() -> "Ada".equals(name.getText().toString()), 10_000);
        assertEquals("ada@example.org", ((EditText) screen.findViewById(R.id.edtEmail)).getText().toString());
        name.setText("Ada Lovelace");
        ((EditText) screen.findViewById(R.id.edtPhone)).setText("912345678");
        ((EditText) screen.findViewById(R.id.edtAddress)).setText("1 Main Street");
        // Submits all three edited fields. Only the name is read back, from api/cards/identity/.
        screen.findViewById(R.id.ivSubmit).performClick();
        AppHarness.runUntil(() -> "Ada Lovelace".equals(identityName()), 10_000);
        assertEquals("Ada Lovelace", identityName());
    }

    @Test
    public void notificationSettingsOpen() throws Exception {
        startWithCard(null);
        openSetting(1);
        // Only checks that link 1 opens the notifications screen.
        assertEquals("SettingNotificationsFragment", harness.topName());
    }

    // ---- I: video guides ----------------------------------------------------------------------

    @Test
    public void videoGuidePlaysInThePlayer() throws Exception {
        startWithCard(null);
        ((TabLayout) harness.top().requireView().findViewById(R.id.tabLayout)).getTabAt(5).select();
        // Lets the menu tab's page settle before its views are looked up.
        AppHarness.runFor(500);
        harness.top().requireView().findViewById(R.id.laGuide).performClick();
        assertTrue("screens: " + harness.screens, harness.runUntilShown("DalnoVelFragment", 5_000));
        // The list is read once before the click; after the click, index 0 of the next read is
        // taken as the intent the click started.
        harness.startedActivities();
        harness.top().requireView().findViewById(R.id.btnBusiness).performClick();
        // The intent from the business button, expected to target the player activity.
        android.content.Intent video = harness.startedActivities().get(0);
        assertEquals(net.zalrenor.app.presentation.dalnovel.ExoPlayerActivity.class.getName(), video.getComponent().getClassName());
        // The player is built from that same intent, so it receives the extras the app put in it.
        android.app.Activity player = org.robolectric.Robolectric.buildActivity(
                net.zalrenor.app.presentation.dalnovel.ExoPlayerActivity.class, video).setup().get();
        // The PlayerView is the first child of exoPlayerView; the URI of its player's current item
        // is what the button asked to play.
        android.view.ViewGroup view = player.findViewById(R.id.exoPlayerView);
        com.google.android.exoplayer2.Player playing = ((com.google.android.exoplayer2.ui.PlayerView) view.getChildAt(0)).getPlayer();
        assertEquals("https://media.example/video/video_business.mp4",
                playing.getCurrentMediaItem().playbackProperties.uri.toString());
    }

    @Test
    public void contactsPhoneNumberOpensTheDialer() throws Exception {
        // Signs in first so the user's own card exists before another user sends a card to it.
        token = harness.signIn("Ada", "ada@example.org");
        int mine = newCard("P");
        // Bob, straight at the server, gives Ada his card with his mobile; Ada keeps it.
        harness.call("POST", "api/auth/register/", null, "{\"name\":\"Bob\",\"email\":\"bob@example.org\"}");
        assertTrue(harness.server.verifyEmail("bob@example.org"));
        // set-password returns the second user's token, used for every call made on that user's
        // behalf.
        String bob = harness.call("POST", "api/auth/set-password/", null, "{\"email\":\"bob@example.org\",\"password\":\"secret-9\"}")
                .getAsJsonObject("data").get("token").getAsString();
        // The card's tier-1 view key lists both name and mobile, so a holder at tier 1 sees the
        // number.
        int bobCard = harness.call("POST", "api/cards/", bob, "{\"card_type\":\"P\",\"properties\":[{\"label\":\"name\",\"value\":\"Bob\"},"
                + "{\"label\":\"mobile\",\"value\":\"+43-6642222\"}],\"tier_1_view_key\":[\"name\",\"mobile\"]}").getAsJsonObject("data").get("id").getAsInt();
        // The card is given credit before it is sent to the signed-in user.
        harness.call("POST", "api/balances/" + bobCard + "/add/", bob, "{\"type\":\"P\",\"amount\":5}");
        // Sends that card at tier 1 to the signed-in user's card.
        harness.call("POST", "api/contact-requests/", bob, "{\"from_card_id\":" + bobCard + ",\"tier_number\":1,\"to_card_id\":[" + mine + "]}");
        // The signed-in user has exactly one pending request here, so index 0 is it.
        int request = call("GET", "api/contact-requests/", null).getAsJsonArray("data").get(0).getAsJsonObject().get("id").getAsInt();
        // Confirming makes the second user's card one of the signed-in user's contacts.
        call("POST", "api/contact-requests/" + request + "/confirm/", null);
        // A dialer on the device.
        android.content.ComponentName dialer = new android.content.ComponentName("com.example.dialer", "com.example.dialer.Dialer");
        // The filter matches ACTION_DIAL in the default category for tel: URIs, so a dial intent
        // from the app resolves to the registered activity.
        android.content.IntentFilter dials = new android.content.IntentFilter(android.content.Intent.ACTION_DIAL);
        dials.addCategory(android.content.Intent.CATEGORY_DEFAULT);
        dials.addDataScheme("tel");
        org.robolectric.Shadows.shadowOf(harness.app.getPackageManager()).addActivityIfNotPresent(dialer);
        org.robolectric.Shadows.shadowOf(harness.app.getPackageManager()).addIntentFilterForActivity(dialer, dials);
        // The token is set, so this only launches and waits for home.
        startWithCard(null);
        // Posted after launch so that subscribers on the home screen learn of the contact
        // confirmed on the server.
        org.greenrobot.eventbus.EventBus.getDefault().post(new net.zalrenor.app.domain.models.bus.ContactListChanged());
        ((TabLayout) harness.top().requireView().findViewById(R.id.tabLayout)).getTabAt(1).select();
        // Tab 1 is the contacts page; its fragment and view may not exist yet right after the tab
        // is selected.
        AppHarness.runUntil(() -> harness.homePageFragment(1) != null && harness.homePageFragment(1).getView() != null, 5_000);
        androidx.recyclerview.widget.RecyclerView list = harness.homePageFragment(1).requireView().findViewById(R.id.rvContacts);
        // Waits for the confirmed contact's row to be bound.
        AppHarness.runUntil(() -> list.getChildCount() > 0, 10_000);
        list.getChildAt(0).performClick();
        assertTrue("screens: " + harness.screens, harness.runUntilShown("PersonalContactDetailFragment", 5_000));
        ((androidx.viewpager2.widget.ViewPager2) harness.top().requireView().findViewById(R.id.viewpager2)).setCurrentItem(1, false);
        // ViewPager2's FragmentStateAdapter tags page fragments "f" plus the item id, which by
        // default is the position, so "f1" is the second page.
        AppHarness.runUntil(() -> harness.top().getChildFragmentManager().findFragmentByTag("f1") != null, 5_000);
        View mobile = harness.top().getChildFragmentManager().findFragmentByTag("f1").requireView().findViewById(R.id.tvMobile);
        // Waits until the mobile view has its click listener, which holds the number to dial.
        AppHarness.runUntil(mobile::hasOnClickListeners, 10_000);
        harness.startedActivities();
        mobile.performClick();
        // The click starts a chooser; the dial intent it wraps is in EXTRA_INTENT.
        android.content.Intent chooser = harness.startedActivities().get(0);
        android.content.Intent asked = chooser.getParcelableExtra(android.content.Intent.EXTRA_INTENT);
        assertEquals(android.content.Intent.ACTION_DIAL, asked.getAction());
        // The tel: URI carries the mobile value exactly as stored on the card.
        assertEquals("tel:+43-6642222", asked.getData().toString());
    }

    // ---- helpers ------------------------------------------------------------------------------

    /**
     * Signs in (with a card of that type when given, else with a personal card, as a user who has
     * made one), launches and waits for home; returns the card's id.
     */
    private int startWithCard(String type) throws Exception {
        // Signs in only once per test. A null type uses signInWithCard, giving a user who already
        // has a personal card; otherwise a plain sign-in, since a card is made below.
        if (token == null) {
            token = type == null ? harness.signInWithCard("Ada", "ada@example.org") : harness.signIn("Ada", "ada@example.org");
        }
        // -1 when no card is made here, that is, for a null type.
        int id = -1;
        // "B" obtains the company card through the access code, which the test must have added to
        // the server; any other non-null type makes a new card.
        if ("B".equals(type)) {
            id = call("POST", "api/cards/access/", "{\"access_code\":\"ACME-1\"}").getAsJsonObject("data").get("id").getAsInt();
        } else if (type != null) {
            id = newCard(type);
        }
        // Launches only after all server setup, so the first load already sees it.
        harness.launch();
        // Home may take up to 20 s to appear after launch.
        assertTrue("screens: " + harness.screens, harness.runUntilShown("HomeFragment", 20_000));
        return id;
    }

    /**
     * The type is put into the JSON by concatenation without escaping, so it must be a plain code
     * such as "P".
     */
    private int newCard(String type) throws IOException {
        return call("POST", "api/cards/", "{\"card_type\":\"" + type + "\",\"properties\":[{\"label\":\"name\",\"value\":\"Ada\"}]}")
                .getAsJsonObject("data").get("id").getAsInt();
    }

    private Fragment openCreditTab() {
        ((TabLayout) harness.top().requireView().findViewById(R.id.tabLayout)).getTabAt(3).select();
        AppHarness.runUntil(() -> harness.homePageFragment(3) != null && harness.homePageFragment(3).getView() != null, 5_000);
        // An extra second after the view exists, for the page's data to bind.
        AppHarness.runFor(1000);
        return harness.homePageFragment(3);
    }

    private void openPurchaseStore() {
        Fragment credit = openCreditTab();
        View personal = credit.requireView().findViewById(R.id.laPersonalCard);
        // The personal card row is shown only when the user has a personal card, so the test stops
        // here if it is missing.
        assertTrue(personal.isShown());
        personal.performClick();
        assertTrue("screens: " + harness.screens, harness.runUntilShown("PurchaseStoreFragment", 5_000));
        PurchaseStoreFragment store = (PurchaseStoreFragment) harness.top();
        // Waits for skuDetails to load before any done tap, so the store knows its products.
        AppHarness.runUntil(() -> store.getPurchaseStoreViewModel().skuDetails.getValue() != null, 10_000);
        AppHarness.runFor(500);
    }

    /** Opens settings from the menu tab, then its link (0 personal, 1 notifications, 2 security); returns its view. */
    private View openSetting(int link) {
        ((TabLayout) harness.top().requireView().findViewById(R.id.tabLayout)).getTabAt(5).select();
        // Lets the menu page settle before laSettings is looked up.
        AppHarness.runFor(500);
        harness.top().requireView().findViewById(R.id.laSettings).performClick();
        assertTrue("screens: " + harness.screens, harness.runUntilShown("SettingsFragment", 5_000));
        SettingsFragment settings = (SettingsFragment) harness.top();
        // The cast to the binding implementation reaches the three link views.
        app.databinding.SettingsBindingImpl links = (app.databinding.SettingsBindingImpl) settings.binding;
        (link == 0 ? links.personalLink : link == 1 ? links.notificationsLink : links.securityLink).performClick();
        // Waits until another fragment replaces settings on top, then gives its view a second to
        // bind.
        AppHarness.runUntil(() -> harness.top() != settings, 5_000);
        AppHarness.runFor(1000);
        return harness.top().requireView();
    }

    /** The text of the snackbar the screen shows, else null. */
    private String snackbar() {
        // snackbar_text is a Material library id, looked up by name in the app's package.
        // findViewById on the decor view returns null when no snackbar is shown.
        android.widget.TextView text = harness.activity().getWindow().getDecorView()
                .findViewById(harness.app.getResources().getIdentifier("snackbar_text", "id", harness.app.getPackageName()));
        return text == null ? null : text.getText().toString();
    }

    /**
     * Fills all three fields, with the confirm field equal to the new password, then submits.
     */
    private void fillPasswords(View screen, String current, String fresh) {
        ((EditText) screen.findViewById(R.id.edtCurrentPassword)).setText(current);
        ((EditText) screen.findViewById(R.id.edtNewPassword)).setText(fresh);
        ((EditText) screen.findViewById(R.id.edtNewPasswordConfirm)).setText(fresh);
        screen.findViewById(R.id.btnSubmit).performClick();
    }

    private int personalBalance(int card) {
        // Reads the current personal total from the server on every call, so it can be polled.
        return balance(card).get("balance_total_personal").getAsInt();
    }

    private int companyBalance(int card) {
        return balance(card).get("balance_total_company").getAsInt();
    }

    /**
     * Wraps IOException in AssertionError so that the balance readers can be used inside runUntil
     * lambdas, which can't throw checked exceptions.
     */
    private JsonObject balance(int card) {
        try {
            return call("GET", "api/balances/" + card + "/", null).getAsJsonObject("data");
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    private String identityName() {
        try {
            // Reads the name the server stores for the user's identity card.
            return call("GET", "api/cards/identity/", null).getAsJsonObject("data").get("name").getAsString();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    private int login(String password) {
        try {
            // Returns only the HTTP status (200 or 400 in these tests). The password is
            // concatenated into the JSON unescaped.
            return harness.status("POST", "api/auth/login/", null,
                    "{\"platform\":\"P\",\"username\":\"ada@example.org\",\"password\":\"" + password + "\"}");
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    private JsonObject call(String method, String path, String body) throws IOException {
        // Sends the shared token, which is null before any sign-in.
        return harness.call(method, path, token, body);
    }
}
