/*
 * Checks giving, sending and receiving cards with two or three users: the device user whom the app
 * signs in, and others made only on the server. Each test prepares cards, credit, locations and
 * requests straight through harness.call with each user's token, launches the app and clicks
 * through its screens. It then reads the outcome from server endpoints (received requests,
 * contacts, introductions, sent messages) or from the app's SQLite database. Readers of server
 * state turn IOException into AssertionError, so they can be polled inside runUntil. Several
 * controls are found by their position in the screen's view tree, so layout order matters.
 */
package app.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.meltador.android.R;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Giving and receiving cards (jobs E1–E5, F1–F2), as the signed-in user does them, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class GivingJobsTest {

    /**
     * Made fresh in each setUp and stopped in tearDown.
     */
    private AppHarness harness;
    /**
     * Token of the user the app itself is signed in as.
     */
    private String ada;
    /**
     * Token of the second user, who exists only on the server.
     */
    private String bea;

    @Before
    public void setUp() throws Exception {
        harness = new AppHarness();
        // Signing in through the harness makes this user the one the launched app shows.
        ada = harness.signIn("Ada", "ada@example.org");
        // Registered, verified and given a password before any test body runs.
        bea = otherUser("Bea", "bea@example.org");
        // Granted up front, so the nearby screen can read the device location without a permission
        // prompt.
        shadowOf(harness.app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
    }

    @After
    public void tearDown() {
        harness.stop();
    }

    /** E1 + E2: Bea is nearby; tapping the home logo lists her, tapping her row opens the confirm screen; tier 2 with a message. */
    @Test
    public void givingMyCardToSomeoneNearbySendsTheRequest() throws Exception {
        // Ten credits, so a give can be paid for and the drop to 9 checked.
        int mine = card(ada, "Ada", 10);
        card(bea, "Bea", 0);
        // openNearby puts both users at the same point and opens the nearby list.
        Fragment nearby = openNearby();
        RecyclerView list = nearby.getView().findViewById(R.id.rvTargets);
        // Exactly one row, the second user, must be listed.
        assertTrue("nearby list", AppHarness.runUntil(() -> list.getChildCount() == 1, 10_000));
        list.getChildAt(0).performClick();
        assertTrue("screens: " + harness.screens, harness.runUntilShown("ConfirmGivingFragment", 5_000));
        ((ViewGroup) myCardRow(mine).findViewById(R.id.laTiers)).getChildAt(1).performClick();
        // Sends from the confirm screen after tier 2 was picked.
        confirmButton().performClick();
        AppHarness.runFor(500);
        // ShadowMediaPlayer needs media info for a data source before it is used, so the sent
        // sound is registered before the dialog buttons are tapped.
        allowSentSound();
        // Yes on the dialog after sending leads to the message dialog; giveTierOneWithoutMessage
        // taps No there instead.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnYes).performClick();
        AppHarness.runFor(500);
        Dialog message = ShadowDialog.getLatestDialog();
        ((android.widget.EditText) message.findViewById(R.id.edtText)).setText(" Hi Bea ");
        // The message was typed with spaces around it; the server is checked to hold it trimmed.
        message.findViewById(R.id.btnDone).performClick();

        // The second user now has exactly one received request.
        assertTrue(AppHarness.runUntil(() -> received(bea).size() == 1, 10_000));
        JsonObject request = received(bea).get(0).getAsJsonObject();
        // Child 1 of laTiers was tapped, and the request carries tier 2, so the children are tiers
        // in order from 1.
        assertEquals(request.toString(), 2, request.get("tier_number").getAsInt());
        assertEquals("Hi Bea", request.get("message").getAsString());
        // One give cost one credit: 10 became 9.
        assertEquals(9, credit(ada, mine));
    }

    /** E1 picking several: Bea and Cy are nearby; in selection mode a tap on each row picks it, and confirming gives both Ada's card. */
    @Test
    public void pickingTwoPeopleNearbyGivesBothMyCard() throws Exception {
        int mine = card(ada, "Ada", 10);
        card(bea, "Bea", 0);
        String cy = otherUser("Cy", "cy@example.org");
        card(cy, "Cy", 0);
        // openNearby locates only the first two users, so the third is placed at the same point
        // here.
        locate(cy);
        Fragment nearby = openNearby();
        RecyclerView list = nearby.getView().findViewById(R.id.rvTargets);
        // Counts the adapter's items, since both rows may not be laid out at once.
        assertTrue("nearby list", AppHarness.runUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2, 10_000));
        // tvSelect switches the list to selection mode, where a row tap picks it instead of
        // opening the confirm screen.
        nearby.getView().findViewById(R.id.tvSelect).performClick();
        for (int position = 0; position < 2; position++) {
            // Scrolling first makes the row's holder exist; findViewHolderForAdapterPosition
            // returns null for a row not laid out.
            list.scrollToPosition(position);
            AppHarness.runFor(500);
            list.findViewHolderForAdapterPosition(position).itemView.performClick();
        }
        AppHarness.runFor(500);
        nearby.getView().findViewById(R.id.tvConfirm).performClick();
        // One confirm screen gives the card to both picked users.
        giveTierOneWithoutMessage(mine);
        assertTrue(AppHarness.runUntil(() -> received(bea).size() == 1 && received(cy).size() == 1, 10_000));
    }

    /** E1: Bea is not nearby; a search by her name lists her, and her info shows that she holds none of Ada's cards. */
    @Test
    public void searchingByNameFindsACardAndShowsItsRelation() throws Exception {
        card(ada, "Ada", 0);
        card(bea, "Bea", 0);
        Fragment nearby = openNearby();
        RecyclerView list = nearby.getView().findViewById(R.id.rvTargets);
        // Starts with the second user listed, as both are at one point.
        assertTrue("nearby list", AppHarness.runUntil(() -> list.getChildCount() == 1, 10_000));
        // Moves the second user far away, so a refresh finds nobody.
        harness.call("PUT", "api/users/location/", bea, location(-33.9, 18.4));
        nearby.getView().findViewById(R.id.btnRefresh).performClick();
        // laNotFound is shown once the refreshed list is empty.
        assertTrue(AppHarness.runUntil(() -> nearby.getView().findViewById(R.id.laNotFound).isShown(), 10_000));
        nearby.getView().findViewById(R.id.btnSearch).performClick();
        assertTrue("screens: " + harness.screens, harness.runUntilShown("NearbySearchFragment", 5_000));
        ((android.widget.EditText) harness.top().getView().findViewById(R.id.edtSearch)).setText("bea");
        harness.top().getView().findViewById(R.id.btnDoSearch).performClick();
        // The list captured before the search is checked again, so this holds only if the results
        // fill the same nearby screen's RecyclerView.
        assertTrue("screens: " + harness.screens, harness.runUntilShown("NearbyUsersFragment", 5_000));
        assertTrue("found", AppHarness.runUntil(() -> list.getChildCount() == 1, 10_000));

        // btnInfo on the found row opens the relation dialog.
        list.getChildAt(0).findViewById(R.id.btnInfo).performClick();
        // Waits for a dialog that has tvNoCard, since another dialog may be the latest at first.
        assertTrue(AppHarness.runUntil(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.tvNoCard) != null, 5_000));
        Dialog relation = ShadowDialog.getLatestDialog();
        assertEquals("Bea", ((android.widget.TextView) relation.findViewById(R.id.tvName)).getText().toString());
        // Shown because the second user holds none of the device user's cards.
        assertTrue(relation.findViewById(R.id.tvNoCard).isShown());
    }

    /** E2 gating: a personal card without credit shows the out-of-credit warning, its tiers can't be picked, nothing is sent. */
    @Test
    public void outOfCreditCardCanNotGive() throws Exception {
        // Zero credit on the giving card.
        int mine = card(ada, "Ada", 0);
        card(bea, "Bea", 0);
        Fragment nearby = openNearby();
        RecyclerView list = nearby.getView().findViewById(R.id.rvTargets);
        assertTrue("nearby list", AppHarness.runUntil(() -> list.getChildCount() == 1, 10_000));
        list.getChildAt(0).performClick();
        assertTrue("screens: " + harness.screens, harness.runUntilShown("ConfirmGivingFragment", 5_000));
        ((ViewGroup) myCardRow(mine).findViewById(R.id.laTiers)).getChildAt(0).performClick();
        // Picking a tier of a card with no credit opens a warning dialog instead of picking it.
        AppHarness.runFor(500);
        Dialog warning = ShadowDialog.getLatestDialog();
        assertTrue(warning.isShowing());
        assertTrue(String.valueOf(((android.widget.TextView) warning.findViewById(R.id.tvMessage)).getText()),
                ((android.widget.TextView) warning.findViewById(R.id.tvMessage)).getText().toString().contains("Ada"));
        warning.findViewById(R.id.btnNo).performClick();
        // Confirming with no tier picked must open no new dialog and send nothing.
        confirmButton().performClick();
        AppHarness.runFor(1000);
        // The latest dialog is still the warning, so nothing new was shown.
        assertTrue(ShadowDialog.getLatestDialog() == warning);
        assertEquals(0, received(bea).size());
        // The warning's "yes" leads to buying credit for that card.
        ((ViewGroup) myCardRow(mine).findViewById(R.id.laTiers)).getChildAt(0).performClick();
        AppHarness.runFor(500);
        // The warning's Yes opens the purchase store for that card.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnYes).performClick();
        assertTrue("screens: " + harness.screens, harness.runUntilShown("PurchaseStoreFragment", 5_000));
    }

    /** E3: an e-mail address typed on the nearby screen; Ada picks her card's tier 3 and sends; the server mails it. */
    @Test
    public void sendingMyCardByEmail() throws Exception {
        // No credit is added; sending by e-mail still has to work.
        int mine = card(ada, "Ada", 0);
        Fragment nearby = openNearby();
        ((android.widget.EditText) nearby.getView().findViewById(R.id.edtEmail)).setText("cy@example.org");
        // ivSendEmail opens the send screen for the typed address.
        nearby.getView().findViewById(R.id.ivSendEmail).performClick();
        assertTrue("screens: " + harness.screens, harness.runUntilShown("SendCardViaEmailFragment", 5_000));
        // Tier child 2 (tier 3) and send view slot 0.
        pickTierAndSend(mine, 2, 0);
        assertTrue(AppHarness.runUntil(() -> harness.server.sentMessages().size() == 1, 10_000));
        // The server's record of the sent message: channel, address, card id and tier.
        assertEquals("email cy@example.org card " + mine + " tier 3", harness.server.sentMessages().get(0));
    }

    /** E4: a Dutch mobile number typed on the nearby screen; Ada picks tier 1 and sends; the server texts it. */
    @Test
    public void sendingMyCardBySms() throws Exception {
        int mine = card(ada, "Ada", 0);
        Fragment nearby = openNearby();
        com.hbb20.CountryCodePicker ccp = nearby.getView().findViewById(R.id.ccp);
        // Sets the picker's country before the number is typed.
        ccp.setCountryForPhoneCode(31);
        ((android.widget.EditText) nearby.getView().findViewById(R.id.edtPhone)).setText("612345678");
        // Gives the picker time to take the typed number before sending.
        AppHarness.runFor(300);
        nearby.getView().findViewById(R.id.ivSendPhone).performClick();
        assertTrue("screens: " + harness.screens, harness.runUntilShown("SendCardViaSmsFragment", 5_000));
        // Tier child 0 (tier 1) and send view slot 1.
        pickTierAndSend(mine, 0, 1);
        assertTrue(AppHarness.runUntil(() -> harness.server.sentMessages().size() == 1, 10_000));
        // The number is recorded with its country code, in the form the server produces.
        assertEquals("sms +31 6 12345678 card " + mine + " tier 1", harness.server.sentMessages().get(0));
    }

    /**
     * F1: Bea gave Ada two cards; they come one at a time. Accepting the first saves Bea as Ada's contact and offers to
     * send Ada's card back (giving it shows the next card); declining the second removes it on the server.
     */
    @Test
    public void receivedCardsAreAcceptedOrDeclinedOneAtATime() throws Exception {
        // Each card gets 5 credits so it can be given.
        int mine = card(ada, "Ada", 5);
        int first = card(bea, "Bea", 5);
        int second = card(bea, "Bea Work", 5);
        // give() always sends tier 2; only the first request carries a message.
        give(bea, first, mine, "Hello Ada");
        give(bea, second, mine, null);
        // With requests waiting, the app opens the event receiver by itself after launch.
        harness.launch();
        assertTrue("screens: " + harness.screens, harness.runUntilShown("EventReceiverFragment", 20_000));
        app.eventreceiver.EventReceiverFragment events = (app.eventreceiver.EventReceiverFragment) harness.top();
        // The first request is shown first.
        assertTrue(AppHarness.runUntil(() -> "Bea".contentEquals(events.binding.tvName.getText()), 5_000));
        assertEquals("Hello Ada", events.binding.tvMessage.getText().toString());

        // ivIcon2 accepts the shown card.
        events.binding.ivIcon2.performClick();
        assertTrue(AppHarness.runUntil(() -> contacts(ada).size() == 1, 10_000));
        // The accepted card is the first one, now listed as a contact on the server.
        assertEquals(first, contacts(ada).get(0).getAsJsonObject().get("id").getAsInt());
        // The accepted contact is also saved in the app's local database.
        assertTrue("saved locally", AppHarness.runUntil(() -> "Bea".equals(savedContactName(first)), 5_000));
        // Waits for the follow-up dialog that has ivDone, the offer to send a card back.
        assertTrue(AppHarness.runUntil(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.ivDone) != null, 5_000));
        // "Send my card back" opens the giving screen for Bea's card; once given, the next card shows.
        ShadowDialog.getLatestDialog().findViewById(R.id.ivDone).performClick();
        // Gives the device user's card back at tier 1, without a message.
        giveTierOneWithoutMessage(mine);
        // The second user receives exactly one request, the card sent back.
        assertTrue(AppHarness.runUntil(() -> received(bea).size() == 1, 10_000));
        assertTrue("screens: " + harness.screens, harness.runUntilShown("EventReceiverFragment", 5_000));

        // Only after that is the second card shown.
        assertTrue(AppHarness.runUntil(() -> "Bea Work".contentEquals(events.binding.tvName.getText()), 5_000));
        // ivIcon3 declines the shown card.
        events.binding.ivIcon3.performClick();
        // The declined request is gone from the device user's received list on the server.
        assertTrue(AppHarness.runUntil(() -> received(ada).size() == 0, 10_000));
        // Declining adds no contact, so the count stays at 1.
        assertEquals(1, contacts(ada).size());
        // Nothing is stored locally for the declined card, so savedContactName finds no row.
        assertEquals("nothing saved locally", null, savedContactName(second));
    }

    /** F1: Bea, who holds Ada's card, introduces Cy to Ada; Ada sees who introduced whom, accepts, and holds Cy's card. */
    @Test
    public void anIntroductionIsAccepted() throws Exception {
        int mine = card(ada, "Ada", 5);
        int hers = card(bea, "Bea", 0);
        String cy = otherUser("Cy", "cy@example.org");
        int his = card(cy, "Cy", 0);
        // The device user gives their card to the second user.
        give(ada, mine, hers, null);
        // The second user confirms it, so she holds the device user's card before introducing
        // anyone.
        harness.call("POST", "api/contact-requests/" + received(bea).get(0).getAsJsonObject().get("id").getAsInt() + "/confirm/", bea, null);
        // The introduction names the third user's card as from_card and a one-item to_card list
        // with the device user's card.
        JsonObject introduce = new JsonObject();
        introduce.addProperty("from_card", his);
        JsonArray to = new JsonArray();
        to.add(mine);
        introduce.add("to_card", to);
        harness.call("POST", "api/share-contact-requests/", bea, introduce);
        harness.launch();
        assertTrue("screens: " + harness.screens, harness.runUntilShown("EventReceiverFragment", 20_000));
        app.eventreceiver.EventReceiverFragment events = (app.eventreceiver.EventReceiverFragment) harness.top();
        // laSuggestion marks an introduction, as opposed to a card given directly.
        assertTrue(AppHarness.runUntil(() -> events.binding.laSuggestion.isShown(), 5_000));
        // tvSenderName shows who made the introduction, not whose card it is.
        assertEquals("Bea", events.binding.tvSenderName.getText().toString());

        // Accepting makes the introduced card a contact.
        events.binding.ivIcon2.performClick();
        assertTrue(AppHarness.runUntil(() -> contacts(ada).size() == 1, 10_000));
        // The new contact is the third user's card.
        assertEquals(his, contacts(ada).get(0).getAsJsonObject().get("id").getAsInt());
    }

    /** E5: Ada holds Bea's and Cy's cards and a scanned card; from Bea's card (its share button) she picks Cy, not the scanned card, and confirms: Cy has the introduction. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp") // the card pages need a phone's height
    public void aContactIsIntroducedToAnotherContact() throws Exception {
        // The device user's card needs no credit here; the other two cards get 5 each so they can
        // be given.
        int mine = card(ada, "Ada", 0);
        int hers = card(bea, "Bea", 5);
        String cy = otherUser("Cy", "cy@example.org");
        int his = card(cy, "Cy", 5);
        // Both other users give their cards to the device user.
        give(bea, hers, mine, null);
        give(cy, his, mine, null);
        // A card of type "C" posted with to_card set to the device user's card, made by the device
        // user.
        JsonObject scanned = cardBody("C", "Dan Scanned");
        scanned.addProperty("to_card", mine);
        harness.call("POST", "api/cards/", ada, scanned);
        // Confirms every received request, so both given cards become contacts.
        for (JsonElement request : received(ada)) {
            harness.call("POST", "api/contact-requests/" + request.getAsJsonObject().get("id").getAsInt() + "/confirm/", ada, null);
        }
        // Opens the contacts page and taps the second user's row.
        AppHarness.row(harness.openContacts().requireView().findViewById(R.id.rvContacts), "Bea").performClick();
        assertTrue("screens: " + harness.screens, harness.runUntilShown("PersonalContactDetailFragment", 5_000));
        AppHarness.runFor(1000);
        ((app.cards.detail.PersonalContactDetailFragment) harness.top()).views.viewpager2.setCurrentItem(1, false);
        // Page 1 of the detail view pager holds the share button.
        AppHarness.runFor(1000);
        java.util.ArrayList<View> share = new java.util.ArrayList<>();
        // The share control is found by its shown text, "Share".
        harness.top().requireView().findViewsWithText(share, "Share", View.FIND_VIEWS_WITH_TEXT);
        share.get(0).performClick();
        assertTrue("screens: " + harness.screens, harness.runUntilShown("SelectContactFragment", 5_000));
        RecyclerView targets = harness.top().requireView().findViewById(R.id.rvContacts);
        View cyRow = AppHarness.row(targets, "Cy");
        java.util.ArrayList<View> scannedRows = new java.util.ArrayList<>();
        targets.findViewsWithText(scannedRows, "Dan Scanned", View.FIND_VIEWS_WITH_TEXT);
        // The scanned card must not be offered as a target.
        assertEquals("a scanned card is no person to introduce", 0, scannedRows.size());
        // The tap goes to the row's container view.
        cyRow.findViewById(R.id.container).performClick();
        assertTrue("screens: " + harness.screens, harness.runUntilShown("ShareContactConfirmingFragment", 5_000));
        AppHarness.runFor(500);
        // The confirm screen's last control sends the introduction.
        confirmButton().performClick();
        // The third user now has exactly one introduction.
        assertTrue(AppHarness.runUntil(() -> introductions(cy).size() == 1, 10_000));
        // It comes from the second user's card; from_card is a nested object with an id.
        assertEquals(hers, introductions(cy).get(0).getAsJsonObject().get("from_card").getAsJsonObject().get("id").getAsInt());
    }

    /**
     * F2: Ada holds Bea's card, which Bea then updated: the history lists both notifications; a search by a name
     * nobody has finds none, by Bea's name from today both; tapping the update opens Bea's card.
     */
    @Test
    public void notificationHistoryIsSearchedAndOpensTheCard() throws Exception {
        int mine = card(ada, "Ada", 0);
        int hers = card(bea, "Bea", 5);
        // The second user gives her card, then the device user confirms, so he holds it.
        give(bea, hers, mine, null);
        harness.call("POST", "api/contact-requests/" + received(ada).get(0).getAsJsonObject().get("id").getAsInt() + "/confirm/", ada, null);
        JsonObject update = new JsonObject();
        // Re-sends the card's current properties unchanged; the PUT alone produces the update
        // notification.
        update.add("properties", harness.call("GET", "api/cards/" + hers + "/", bea, null).getAsJsonObject("data").get("properties"));
        harness.call("PUT", "api/cards/" + hers + "/", bea, update);
        harness.launch();
        assertTrue("screens: " + harness.screens, harness.runUntilShown("HomeFragment", 20_000));
        ((com.google.android.material.tabs.TabLayout) harness.top().requireView().findViewById(R.id.tabLayout)).getTabAt(5).select();
        AppHarness.runFor(500);
        // laNotifications on the menu page switches home to page 2, the notification history.
        harness.top().requireView().findViewById(R.id.laNotifications).performClick();
        AppHarness.runFor(500);
        View page = harness.homePageFragment(2).requireView();
        RecyclerView list = page.findViewById(R.id.rvNotifications);
        // Two items: the received card and its update.
        assertTrue("notifications", AppHarness.runUntil(() -> shownItems(list) == 2, 10_000));

        page.findViewById(R.id.btnSearch).performClick();
        ((android.widget.EditText) page.findViewById(R.id.edtName)).setText("Zed");
        page.findViewById(R.id.btnDoSearch).performClick();
        // A name no one has shows tvEmpty.
        assertTrue("no match", AppHarness.runUntil(() -> page.findViewById(R.id.tvEmpty).isShown(), 10_000));
        // From today, as the picker opens: today's notifications are found, whatever their time of day.
        AppHarness.runFor(1500);
        page.findViewById(R.id.tvDateFrom).performClick();
        AppHarness.runFor(500);
        // The date picker is a child fragment tagged "datePicker".
        androidx.fragment.app.DialogFragment picker = (androidx.fragment.app.DialogFragment) harness.homePageFragment(2)
                .getChildFragmentManager().findFragmentByTag("datePicker");
        // OK keeps the date the picker opened with, today.
        picker.getDialog().findViewById(com.wdullaer.materialdatetimepicker.R.id.mdtp_ok).performClick();
        ((android.widget.EditText) page.findViewById(R.id.edtName)).setText("Bea");
        page.findViewById(R.id.btnDoSearch).performClick();
        // Today's date plus the name finds both notifications.
        assertTrue("by name, from today", AppHarness.runUntil(() -> shownItems(list) == 2, 10_000));

        // Tapping the first row leaves home for the card screen.
        list.getChildAt(0).performClick();
        assertTrue("screens: " + harness.screens, AppHarness.runUntil(() -> !"HomeFragment".equals(harness.topName()), 10_000));
    }

    // ---- helpers ----------------------------------------------------------------------------

    /** Both users stand at one place; home's logo (the tap that stands for a shake) opens the nearby list. */
    private Fragment openNearby() throws Exception {
        // Puts both users at the same point on the server.
        locate(ada);
        locate(bea);
        // The device's location is set to the same coordinates, so the app searches from where
        // both users stand.
        android.location.Location here = new android.location.Location("test");
        here.setLatitude(52.37);
        here.setLongitude(4.89);
        com.google.android.gms.location.LocalFusedLocationProviderClient.setLocation(here);
        harness.launch();
        assertTrue("screens: " + harness.screens, harness.runUntilShown("HomeFragment", 20_000));
        // Lets home finish loading before the logo is tapped.
        AppHarness.runFor(2000);
        // Page 0 of home holds the logo.
        Fragment shake = harness.homePageFragment(0);
        shake.getView().findViewById(R.id.ivLogo).performClick();
        assertTrue("screens: " + harness.screens, harness.runUntilShown("NearbyUsersFragment", 5_000));
        return harness.top();
    }

    /** On a send screen: the tier of my only card, then the send view (binding slot 1 or 2). */
    private void pickTierAndSend(int mine, int tier, int slot) {
        // The column is the first child of the screen's root view, holding the send controls after
        // the first two children.
        ViewGroup column = (ViewGroup) ((ViewGroup) harness.top().getView()).getChildAt(0);
        ((ViewGroup) myCardRow(mine).findViewById(R.id.laTiers)).getChildAt(tier).performClick();
        // The send view sits at position 2 plus slot.
        View send = column.getChildAt(2 + slot);
        // A hidden send view would take the click without sending, so it must be shown.
        assertTrue("the send view is shown", send.isShown());
        send.performClick();
    }

    private JsonArray introductions(String token) {
        try {
            // Returns introductions addressed to the token's user.
            return harness.call("GET", "api/share-contact-requests/", token, null).getAsJsonArray("data");
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** How many rows a shown list holds (the adapter's count; fewer may fit on the screen). */
    private static int shownItems(RecyclerView list) {
        // Returns -1 when the list is hidden or has no adapter, so a hidden list never matches an
        // expected count, not even 0.
        return list.isShown() && list.getAdapter() != null ? list.getAdapter().getItemCount() : -1;
    }

    /** The row of my card (tagged with its id) in the screen's list of my cards. */
    private View myCardRow(int id) {
        // The screen's list of the user's own cards.
        ViewGroup myCards = harness.top().getView().findViewById(R.id.laMyCards);
        // findViewWithTag compares with equals, so the boxed card id finds the row.
        assertTrue(AppHarness.runUntil(() -> myCards.findViewWithTag(id) != null, 5_000));
        return myCards.findViewWithTag(id);
    }

    /** The confirm screen: my card's first tier, send, and no message. */
    private void giveTierOneWithoutMessage(int mine) {
        // Expects the confirm screen to be on top already.
        assertTrue("screens: " + harness.screens, harness.runUntilShown("ConfirmGivingFragment", 5_000));
        ((ViewGroup) myCardRow(mine).findViewById(R.id.laTiers)).getChildAt(0).performClick();
        // Sends after tier 1 was picked.
        confirmButton().performClick();
        AppHarness.runFor(500);
        allowSentSound();
        // No on the dialog after sending skips the message.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnNo).performClick();
    }

    /** The device's sound for a sent card (the confirm screen plays it once the server agreed). */
    private void allowSentSound() {
        // MediaInfo(500, 0) declares a 500 ms sound with no preparation delay.
        org.robolectric.shadows.ShadowMediaPlayer.addMediaInfo(org.robolectric.shadows.util.DataSource.toDataSource(
                harness.app, app.utils.Notificator.SENT_CARD_SOUND),
                new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(500, 0));
    }

    /** The confirm screen's send icon (binding slot 2, onConfirm). */
    private View confirmButton() {
        // The column is the first child of the screen's root view.
        ViewGroup column = (ViewGroup) ((ViewGroup) harness.top().getView()).getChildAt(0);
        // The confirm control is the column's last child, so adding views after it changes what
        // this finds.
        return column.getChildAt(column.getChildCount() - 1);
    }

    private JsonArray received(String token) {
        try {
            // Pending contact requests received by the token's user.
            return harness.call("GET", "api/contact-requests/", token, null).getAsJsonArray("data");
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** The name of the contact the app saved in its database under that card id, else null. */
    private String savedContactName(int id) {
        // The app's own Room database file, opened read-only.
        String path = harness.app.getDatabasePath("shake_room_database").getPath();
        try (android.database.sqlite.SQLiteDatabase db = android.database.sqlite.SQLiteDatabase.openDatabase(path, null,
                android.database.sqlite.SQLiteDatabase.OPEN_READONLY);
             android.database.Cursor row = db.rawQuery("SELECT name FROM SavedContacts WHERE id = ?", new String[] {String.valueOf(id)})) {
            // Null when no row has that id.
            return row.moveToFirst() ? row.getString(0) : null;
        }
    }

    private JsonArray contacts(String token) {
        try {
            // The token's user's contacts as the server lists them.
            return harness.call("GET", "api/contact-cards/", token, null).getAsJsonArray("data");
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    private void give(String token, int from, int to, String message) throws IOException {
        // The request always sends tier 2. A null message adds a JSON null through Gson's
        // addProperty.
        JsonObject body = new JsonObject();
        body.addProperty("from_card_id", from);
        JsonArray targets = new JsonArray();
        targets.add(to);
        body.add("to_card_id", targets);
        body.addProperty("tier_number", 2);
        body.addProperty("message", message);
        harness.call("POST", "api/contact-requests/", token, body);
    }

    private int credit(String token, int card) throws IOException {
        // Searches every card the server lists for that token.
        for (JsonElement e : harness.call("GET", "api/cards/all/", token, null).getAsJsonArray("data")) {
            if (e.getAsJsonObject().get("id").getAsInt() == card) {
                return e.getAsJsonObject().get("balance_total_personal").getAsInt();
            }
        }
        // Fails when the card isn't in that list.
        throw new AssertionError("no card " + card);
    }

    private String otherUser(String name, String email) throws IOException {
        // Registers, then verifies the email (its result unchecked here), then sets the shared
        // test password; set-password returns the new user's token.
        JsonObject body = new JsonObject();
        body.addProperty("name", name);
        body.addProperty("email", email);
        body.addProperty("platform", "P");
        harness.call("POST", "api/auth/register/", null, body);
        harness.server.verifyEmail(email);
        JsonObject password = new JsonObject();
        password.addProperty("email", email);
        password.addProperty("password", AppHarness.PASSWORD);
        return harness.call("POST", "api/auth/set-password/", null, password).getAsJsonObject("data").get("token").getAsString();
    }

    /** A public personal card with the given name and personal credit. */
    private int card(String token, String name, int credit) throws IOException {
        // A personal card whose one field is the name.
        int id = harness.call("POST", "api/cards/", token, cardBody("P", name)).getAsJsonObject("data").get("id").getAsInt();
        // Zero credit makes no balance call at all.
        if (credit > 0) {
            JsonObject add = new JsonObject();
            add.addProperty("type", "P");
            add.addProperty("amount", credit);
            harness.call("POST", "api/balances/" + id + "/add/", token, add);
        }
        return id;
    }

    /** A new card of that type whose one field is its name. */
    private static JsonObject cardBody(String type, String name) {
        // The one field is labelled "name" with property type "N".
        JsonObject field = new JsonObject();
        field.addProperty("label", "name");
        field.addProperty("value", name);
        field.addProperty("property_type", "N");
        JsonArray properties = new JsonArray();
        properties.add(field);
        JsonObject body = new JsonObject();
        body.addProperty("card_type", type);
        body.add("properties", properties);
        return body;
    }

    private void locate(String token) throws IOException {
        // The same coordinates openNearby gives the device.
        harness.call("PUT", "api/users/location/", token, location(52.37, 4.89));
    }

    /**
     * Body for api/users/location/.
     */
    private static JsonObject location(double latitude, double longitude) {
        JsonObject body = new JsonObject();
        body.addProperty("latitude", latitude);
        body.addProperty("longitude", longitude);
        return body;
    }
}
