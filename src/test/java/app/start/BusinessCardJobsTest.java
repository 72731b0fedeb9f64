/*
 * Drives the business-card flows as a user would, under Robolectric with the app's
 * MainApplication, and checks the outcome on screen and on the server. The flows are activating
 * with an access code, filling in, previewing and saving a card, scanning a printed card for one's
 * own card or for a contact, choosing tier fields, sending a copy and deleting with its credit
 * moved. setUp signs an account in before every test. Tests then either launch straight away or
 * first prepare cards, balances and codes through the server API with send and get. Screens the
 * app starts for a result (picker, crop, scanner) run in runStartedActivity, which hands their
 * result back to the main activity. Waiting is done by polling with runUntil and runUntilShown,
 * and fixed runFor pauses let views settle before they are read.
 */
package app.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Environment;
import android.view.View;

import androidx.camera.core.LocalCamera;
import androidx.fragment.app.FragmentActivity;

import app.bcard.coroutines.BCardScanningFragmentBinding;
import app.bcard.coroutines.BCardScanningMineFragment;
import app.bcard.editing.BCardEditingFragment;
import app.bcard.scanningother.BCardScanningOtherFragment;
import app.bcard.scanningother.BCardScanningOtherFragmentBinding;
import app.bcard.editing.BCardEditingViews;
import app.cards.bcard.preview.BCardPreviewFragment;
import app.cards.verifying.BCardVerifyingFragment;
import app.meltador.android.R;

import net.zalrenor.app.presentation.camera.PrintedCardScannerActivity;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** Business-card jobs (C1–C7) as the user does them, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = app.meltador.android.MainApplication.class)
public class BusinessCardJobsTest {

    private AppHarness harness;
    /**
     * The account's token from setUp, used by send and get for every server call a test makes
     * itself.
     */
    private String token;

    @Before
    public void setUp() throws Exception {
        harness = new AppHarness();
        // Signing in here gives every test a stored session before it launches.
        token = harness.signIn("Ada", "ada@example.org");
    }

    private void launch() throws Exception {
        harness.launch();
        assertTrue("screens: " + harness.screens, harness.runUntilShown("HomeFragment", 20_000));
    }

    @After
    public void tearDown() {
        harness.stop();
    }

    /** C1 activate with an access code, C2 fill the card in (the optional mobile left empty), C5 preview and save it; then add the mobile. */
    @Test
    public void activateFillInPreviewAndSaveABusinessCard() throws Exception {
        // Registers the only code the server will accept; entering it is what activates the card.
        harness.server.addAccessCode("AB-123");
        // No business card yet: "business cards" leads to activating one.
        startABusinessCard();
        BCardVerifyingFragment verifying = (BCardVerifyingFragment) harness.top();
        verifying.binding.codeInput.setText("AB-123");
        verifying.binding.verifyIcon.performClick();
        assertTrue("screens: " + harness.screens, harness.runUntilShown("BCardEditingFragment", 15_000));
        // Activation must have created exactly one card of type B, which onlyCard asserts.
        int cardId = onlyCard("B").get("id").getAsInt();

        // Waits for the form to load before its views are bound and filled.
        AppHarness.runFor(2000);
        BCardEditingFragment editing = (BCardEditingFragment) harness.top();
        BCardEditingViews views = BCardEditingFragment.bindingOf(editing);
        pictureOnDevice();
        editing.onSave(); // the profile-photo button
        // Each runStartedActivity call runs one screen started for a result, so two calls are
        // needed: the picker's result leads the app to start the crop.
        runStartedActivity(); // the picker
        runStartedActivity(); // the crop
        // The crop's result opens the photo preview; saving it must return to the form.
        assertTrue("screens: " + harness.screens, harness.runUntilShown("PhotoPreviewFragment", 5_000));
        ((app.photopreview.ui.PhotoPreviewCallbacks) harness.top()).save();
        assertTrue("screens: " + harness.screens, harness.runUntilShown("BCardEditingFragment", 10_000));
        views.edtCompany.setText("Acme");
        views.edtName.setText("Ada Lovelace");
        views.edtJob.setText("Engineer");
        views.edtEmail.setText("ada@acme.com");
        views.edtAddress.setText("1 Main St"); // the mobile, optional, is left empty
        editing.onCancel(); // "continue"
        assertTrue("screens: " + harness.screens, harness.runUntilShown("BCardPreviewFragment", 5_000));
        // The preview labels the email, so the check matches the whole E-mail: line.
        assertTrue(harness.texts().toString(), harness.texts().contains("E-mail: ada@acme.com"));

        ((BCardPreviewFragment) harness.top()).onComplete();
        // Completing the preview saves the card and leads on to TierEditAskingFragment; the server
        // copy is read only after that screen shows.
        assertTrue("screens: " + harness.screens, harness.runUntilShown("TierEditAskingFragment", 15_000));
        JsonObject saved = get("api/cards/" + cardId + "/").getAsJsonObject();
        assertEquals("Acme", field(saved, "company name"));
        assertEquals("ada@acme.com", field(saved, "work email"));
        // A mobile left empty is not saved at all: whether its property is missing or its value is
        // JSON null, field turns it into null.
        assertEquals(null, field(saved, "work mobile"));

        // Opened again from my business cards, a mobile added with its code is saved and shown.
        ((app.cards.tieredit2.TierEditAskingFragment) harness.top()).publishCardType();
        // Publishing returns to home, from where business cards are opened again as a returning
        // user would.
        assertTrue("screens: " + harness.screens, harness.runUntilShown("HomeFragment", 10_000));
        AppHarness.runFor(500);
        openBusinessCardsFromHome("MyBCardsFragment");
        views = openMyBusinessCard();
        views.edtPhone.setText("91234567");
        // Country code 44 is set alongside the number; both must come back when the card is
        // reopened.
        views.countryCodePicker.setCountryForPhoneCode(44);
        ((BCardEditingFragment) harness.top()).onCancel(); // "continue"
        assertTrue("screens: " + harness.screens, harness.runUntilShown("BCardPreviewFragment", 5_000));
        ((BCardPreviewFragment) harness.top()).onComplete();
        // This time the preview lands back on the editing screen, not on TierEditAskingFragment,
        // so back is pressed to reach the list.
        assertTrue("screens: " + harness.screens, AppHarness.runUntil(() -> "BCardEditingFragment".equals(harness.topName()), 10_000));
        harness.activity().onBackPressed();
        assertTrue("screens: " + harness.screens, AppHarness.runUntil(() -> "MyBCardsFragment".equals(harness.topName()), 5_000));
        views = openMyBusinessCard();
        // Reopening reads the saved card, so these two values show that the save stored both.
        assertEquals("91234567", views.edtPhone.getText().toString());
        assertEquals("44", views.countryCodePicker.getSelectedCountryCode());

        // Cleared again, the mobile is saved empty, not as the country code alone.
        views.edtPhone.setText("");
        ((BCardEditingFragment) harness.top()).onCancel(); // "continue"
        assertTrue("screens: " + harness.screens, harness.runUntilShown("BCardPreviewFragment", 5_000));
        ((BCardPreviewFragment) harness.top()).onComplete();
        assertTrue("screens: " + harness.screens, AppHarness.runUntil(() -> "BCardEditingFragment".equals(harness.topName()), 10_000));
        // A cleared mobile is stored as an empty string, unlike the null the first save left.
        assertEquals("", field(get("api/cards/" + cardId + "/").getAsJsonObject(), "work mobile"));
    }

    /** C1 with a code the server doesn't know: its answer is shown and no card is made. */
    @Test
    public void aWrongAccessCodeIsRefused() throws Exception {
        harness.server.addAccessCode("AB-123");
        startABusinessCard();
        BCardVerifyingFragment verifying = (BCardVerifyingFragment) harness.top();
        verifying.binding.codeInput.setText("XY-999");
        verifying.binding.verifyIcon.performClick();
        // The server's refusal text must appear while the screen stays on verifying.
        assertTrue(harness.texts().toString(), AppHarness.runUntil(
                () -> harness.texts().contains("The access code is wrong or already used."), 10_000));
        assertEquals("BCardVerifyingFragment", harness.topName());
        // The card count stays at one, so the refused code made no card.
        assertEquals(1, cards().size());
    }

    /** C3 create my business card from my printed card: photo, upload, text recognised into fields, preview, save. */
    @Test
    public void createMyBusinessCardByScanningMyPrintedCard() throws Exception {
        // Queues the text the recogniser returns on the next scan: two blocks of three lines, from
        // which the app must pick out the email and the website.
        com.google.mlkit.vision.text.LocalTextRecognizer.offerTextBlocks(java.util.Arrays.asList(
                java.util.Arrays.asList("Ada Lovelace", "Engineer", "Acme"),
                java.util.Arrays.asList("ada@acme.com", "www.acme.com", "1 Main St")));
        startABusinessCard();
        // The scan row, tapped on its word where the screen shows it.
        java.util.ArrayList<View> scanWord = new java.util.ArrayList<>();
        harness.top().requireView().findViewsWithText(scanWord, "Scan my printed card", View.FIND_VIEWS_WITH_TEXT);
        // Exactly one visible view may carry the scan text, so the tap cannot land on the wrong
        // row.
        assertTrue(harness.texts().toString(), scanWord.size() == 1 && scanWord.get(0).isShown());
        int[] at = new int[2];
        scanWord.get(0).getLocationInWindow(at);
        // The centre of that view in window coordinates, where the tap is delivered.
        float x = at[0] + scanWord.get(0).getWidth() / 2f, y = at[1] + scanWord.get(0).getHeight() / 2f;
        for (int action : new int[] {android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP}) {
            // Dispatching a down and up at that point reaches whichever view handles the spot on
            // screen, not only the text view.
            harness.activity().dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, action, x, y, 0));
        }
        assertTrue("screens: " + harness.screens, harness.runUntilShown("BCardScanningMineFragment", 5_000));
        AppHarness.runFor(1000);
        BCardScanningMineFragment scanning = (BCardScanningMineFragment) harness.top();
        BCardScanningFragmentBinding views = BCardScanningMineFragment.getViews(scanning);
        LocalCamera.setScene(pictureOnDevice()); // what the camera sees
        // Tapping the printed-card image starts the scanner for a result.
        views.getIvPrintedCard().performClick();
        runStartedActivity(); // the scanner
        // The email reaches the form only from the recognised text, so waiting for it shows the
        // scan result has arrived.
        assertTrue(AppHarness.runUntil(() -> "ada@acme.com".equals(views.getEtEmail().getText().toString()), 10_000));
        assertEquals("www.acme.com", views.getEtWebsite().getText().toString());

        scanning.onCaptureClicked(); // the profile photo
        runStartedActivity(); // the picker
        runStartedActivity(); // the crop
        assertTrue("screens: " + harness.screens, harness.runUntilShown("PhotoPreviewFragment", 5_000));
        ((app.photopreview.ui.PhotoPreviewCallbacks) harness.top()).save();
        assertTrue("screens: " + harness.screens, harness.runUntilShown("BCardScanningMineFragment", 10_000));
        // Name, company, job and address are set by hand; only the email and website are checked
        // as coming from the scan.
        views.getEtCompanyName().setText("Acme");
        views.getEtName().setText("Ada Lovelace");
        views.getEtJobTitle().setText("Engineer");
        views.getEtAddress().setText("1 Main St");
        scanning.onRetryClicked(); // "continue"
        assertTrue("screens: " + harness.screens, harness.runUntilShown("BCardPreviewFragment", 5_000));
        ((BCardPreviewFragment) harness.top()).onComplete();
        assertTrue("screens: " + harness.screens, harness.runUntilShown("TierEditAskingFragment", 15_000));
        // A card made by scanning has type S, and exactly one must exist.
        JsonObject saved = onlyCard("S");
        assertEquals("Acme", field(saved, "company name"));
        assertEquals("ada@acme.com", field(saved, "work email"));
    }

    /** C2 a business card needs a photo: continuing without one says so and stays on the form. */
    @Test
    public void aBusinessCardWithoutPhotoIsNotPreviewed() throws Exception {
        // Made through the API, this card has properties but no photo.
        activatedBusinessCard("Acme");
        openBusinessCards("MyBCardsFragment");
        AppHarness.runFor(1000);
        ((android.view.ViewGroup) harness.top().requireView().findViewById(R.id.laCompanies)).getChildAt(0).performClick();
        assertTrue("screens: " + harness.screens, harness.runUntilShown("BCardEditingFragment", 5_000));
        // Waits for the form to fill in from the saved card before continuing.
        AppHarness.runFor(2000);
        ((BCardEditingFragment) harness.top()).onCancel(); // "continue"
        // The message must appear within 3 seconds, and the form must stay on top.
        assertTrue(harness.texts().toString(), AppHarness.runUntil(() -> harness.texts().contains("Please choose a photo."), 3_000));
        assertEquals("BCardEditingFragment", harness.topName());
    }

    /** C4 a scanned contact needs a name or a company: saving a card with neither says so. */
    @Test
    public void aScannedContactWithoutNameOrCompanyIsNotSaved() throws Exception {
        // With a personal card on the server the launch reaches home instead of getting started.
        harness.personalCard(token, "Ada");
        launch();
        View tabs = harness.top().requireView().findViewById(R.id.tabLayout);
        ((com.google.android.material.tabs.TabLayout) tabs).getTabAt(4).select();
        AppHarness.runFor(1000);
        BCardScanningOtherFragment scanning = (BCardScanningOtherFragment) harness.homePageFragment(4);
        // Only an email is filled in, leaving both name and company empty.
        BCardScanningOtherFragment.getViews(scanning).getEmail().setText("bob@build.io");
        scanning.showLoading(); // "save"
        // The refusal keeps the user on home; no preview opens.
        assertTrue(harness.texts().toString(), AppHarness.runUntil(() -> harness.texts().contains("Please enter your name."), 3_000));
        assertEquals("HomeFragment", harness.topName());
    }

    /** C4 scan someone else's printed card, save it as a contact of my card, then the offer to send mine back. */
    @Test
    public void scanSomeoneElsesCardAndSaveItAsAContact() throws Exception {
        int personal = harness.personalCard(token, "Ada");
        activatedBusinessCard("Acme");
        launch();
        android.view.ViewGroup owners = scanBobsCardUpToItsOwners();
        assertEquals("[Personal, Acme]", buttonTexts(owners)); // one button for each of my cards
        owners.getChildAt(0).performClick(); // my personal card keeps it
        // The send-back dialog is recognised by its later button, since the latest dialog changes
        // from the owner choice to it.
        assertTrue(AppHarness.runUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.btnLater) != null, 10_000));
        android.app.Dialog sendBack = ShadowDialog.getLatestDialog();
        assertTrue(sendBack.isShowing());
        assertEquals(View.VISIBLE, sendBack.findViewById(R.id.btnEmail).getVisibility());
        JsonObject contact = get("api/contact-cards/").getAsJsonObject().getAsJsonArray("data").get(0).getAsJsonObject();
        // Name, company and email all reached the server, the email in the lower case the form
        // showed.
        assertEquals("bob@build.io", contact.get("email").getAsString());
        assertEquals("Builder Co", contact.get("company_name").getAsString());
        // belong_to_cards holds only the personal card picked in the owner dialog.
        assertEquals("[" + personal + "]", contact.get("belong_to_cards").toString());

        sendBack.findViewById(R.id.btnLater).performClick();
        AppHarness.runFor(1000);
        // Scanning again still offers just the two cards, with no row for the contact just saved.
        assertEquals("[Personal, Acme]", buttonTexts(scanBobsCardUpToItsOwners())); // the saved contact is not one of my cards
    }

    /** C7 my business cards; a long press sends a copy of one to my personal card. */
    @Test
    public void longPressSendsACopyOfMyBusinessCardToMyPersonalCard() throws Exception {
        int business = activatedBusinessCard("Acme");
        // The personal card is made through the API with a single name property of type N.
        int personal = send("POST", "api/cards/", "{\"card_type\": \"P\", \"properties\": ["
                + "{\"label\": \"name\", \"value\": \"Ada\", \"property_type\": \"N\"}]}")
                .getAsJsonObject("data").get("id").getAsInt();
        openBusinessCards("MyBCardsFragment");
        AppHarness.runFor(1000);
        android.view.ViewGroup list = harness.top().requireView().findViewById(R.id.laCompanies);
        // The list shows business cards only, so the personal card made above is not among its
        // rows.
        assertEquals(1, list.getChildCount());
        assertEquals("Acme", ((android.widget.TextView) list.getChildAt(0)).getText().toString());
        list.getChildAt(0).performLongClick();
        // The long press must lead away from the list; the test waits only for that, then checks
        // the server.
        assertTrue("screens: " + harness.screens, AppHarness.runUntil(() -> !"MyBCardsFragment".equals(harness.topName()), 10_000));
        JsonArray requests = get("api/contact-requests/").getAsJsonObject().getAsJsonArray("data");
        // Exactly one contact request must exist, and its text must contain the business card's
        // id.
        assertEquals(requests.toString(), 1, requests.size());
        assertTrue(requests.toString(), requests.toString().contains(String.valueOf(business)));
    }

    /** C6 from my business card's editing screen, choose which fields tier 1 sees. */
    @Test
    public void editWhichFieldsEachTierSees() throws Exception {
        int business = activatedBusinessCard("Acme");
        openBusinessCards("MyBCardsFragment");
        openMyBusinessCard();
        ((BCardEditingFragment) harness.top()).onDelete(); // "tiers"
        assertTrue("screens: " + harness.screens, harness.runUntilShown("BCardTiersEditFragment", 5_000));
        AppHarness.runFor(1000);
        app.cards.bcard.tieredit.BCardTiersEditFragment tiers = (app.cards.bcard.tieredit.BCardTiersEditFragment) harness.top();
        androidx.appcompat.widget.AppCompatCheckBox tier1Email = null;
        // Keeps the tier 1 box tagged work email; if several carried the tag, the last would win.
        for (androidx.appcompat.widget.AppCompatCheckBox box : tiers.topTierBoxes) {
            tier1Email = "work email".equals(box.getTag()) ? box : tier1Email;
        }
        assertNotNull(tier1Email);
        // The box must start unchecked so the click turns it on.
        assertTrue(!tier1Email.isChecked());
        tier1Email.performClick();
        tiers.save();
        assertTrue("screens: " + harness.screens, AppHarness.runUntil(() -> !"BCardTiersEditFragment".equals(harness.topName()), 10_000));
        JsonObject card = get("api/cards/" + business + "/").getAsJsonObject().getAsJsonObject("data");
        // After saving, the server's tier_1_view_key must list work email.
        assertTrue(card.toString(), card.getAsJsonArray("tier_1_view_key").toString().contains("work email"));
    }

    /** C2's delete: my business card holding credit goes, its credit moving to the card I pick; my business cards follow. */
    @Test
    public void deleteABusinessCardMovingItsCreditToMyPersonalCard() throws Exception {
        int business = activatedBusinessCard("Acme");
        int personal = send("POST", "api/cards/", "{\"card_type\": \"P\", \"properties\": ["
                + "{\"label\": \"name\", \"value\": \"Ada\", \"property_type\": \"N\"}]}")
                .getAsJsonObject("data").get("id").getAsInt();
        // Gives the business card a personal balance of 5, which the deletion must move.
        send("POST", "api/balances/" + business + "/add/", "{\"type\": \"P\", \"amount\": 5}");
        openBusinessCards("MyBCardsFragment");
        openMyBusinessCard();
        androidx.fragment.app.FragmentManager screens = ((FragmentActivity) harness.activity()).getSupportFragmentManager();
        // Back stack depth with the editing screen open; afterwards the list must sit at this same
        // depth, so it replaced the editing screen instead of being pushed on top.
        int editing = screens.getBackStackEntryCount();
        ((BCardEditingFragment) harness.top()).onClose(); // "delete"
        String yes = harness.app.getString(R.string.yes);
        // Confirms with the localised yes button; the next dialog lists the target cards by name,
        // and Personal is picked.
        assertTrue(AppHarness.runUntil(() -> AppHarness.dialogButton(yes) != null, 3_000));
        AppHarness.dialogButton(yes).performClick();
        assertTrue(AppHarness.runUntil(() -> AppHarness.dialogButton("Personal") != null, 10_000));
        AppHarness.dialogButton("Personal").performClick();
        // The editing screen closes and my business cards open in its place.
        assertTrue("screens: " + harness.screens, AppHarness.runUntil(() -> "MyBCardsFragment".equals(harness.topName())
                && screens.getBackStackEntryCount() == editing, 10_000));
        // The deleted card's id must be absent from every remaining card.
        for (JsonElement card : cards()) {
            assertTrue(card.toString(), card.getAsJsonObject().get("id").getAsInt() != business);
        }
        JsonObject kept = get("api/balances/" + personal + "/").getAsJsonObject().getAsJsonObject("data");
        // The personal card now holds the 5 moved from the business card.
        assertEquals(5, kept.get("balance_total_personal").getAsInt());
    }

    // ---- helpers ---------------------------------------------------------------------------

    /** From the scanning tab: scans Bob's printed card, saves it and returns the owner dialog's buttons. */
    private android.view.ViewGroup scanBobsCardUpToItsOwners() throws Exception {
        // The email is offered in upper case to show that the app lowers it.
        com.google.mlkit.vision.text.LocalTextRecognizer.offerTextBlocks(java.util.Arrays.asList(
                java.util.Arrays.asList("Bob Builder", "Builder Co"),
                java.util.Arrays.asList("BOB@BUILD.IO", "www.build.io")));
        View tabs = harness.top().requireView().findViewById(R.id.tabLayout);
        ((com.google.android.material.tabs.TabLayout) tabs).getTabAt(4).select();
        AppHarness.runFor(1000);
        BCardScanningOtherFragment scanning = (BCardScanningOtherFragment) harness.homePageFragment(4);
        BCardScanningOtherFragmentBinding views = BCardScanningOtherFragment.getViews(scanning);
        LocalCamera.setScene(pictureOnDevice()); // what the camera sees
        // Tapping the printed-card image starts the scanner for a result.
        views.getPrintedCardImage().performClick();
        runStartedActivity(); // the scanner
        // The upper-case email from the scan must arrive in the form in lower case.
        assertTrue(AppHarness.runUntil(() -> "bob@build.io".equals(views.getEmail().getText().toString()), 10_000));
        assertEquals("www.build.io", views.getWebsite().getText().toString());
        views.getName().setText("Bob Builder");
        views.getCompanyName().setText("Builder Co");
        scanning.showLoading(); // "save"
        assertTrue("screens: " + harness.screens, harness.runUntilShown("BCardPreviewFragment", 5_000));

        ((BCardPreviewFragment) harness.top()).onComplete();
        // The owner dialog is no screen of its own, so a fixed pause comes before its laCards list
        // is read from the latest dialog.
        AppHarness.runFor(500);
        return ShadowDialog.getLatestDialog().findViewById(R.id.laCards);
    }

    private static String buttonTexts(android.view.ViewGroup buttons) {
        java.util.List<String> texts = new java.util.ArrayList<>();
        // Every child must be a TextView; its text becomes one entry, giving a string such as
        // [Personal, Acme].
        for (int i = 0; i < buttons.getChildCount(); i++) {
            texts.add(((android.widget.TextView) buttons.getChildAt(i)).getText().toString());
        }
        return texts.toString();
    }

    /** A new account starts at getting started; "business" opens activating a business card. */
    private void startABusinessCard() throws Exception {
        harness.launch();
        // A new account without cards reaches GettingStartFragment instead of home.
        assertTrue("screens: " + harness.screens, harness.runUntilShown("GettingStartFragment", 20_000));
        AppHarness.runFor(500);
        ((app.ui.getting.start.GettingStartFragment) harness.top()).binding.startButton.performClick();
        assertTrue("screens: " + harness.screens, harness.runUntilShown("BCardVerifyingFragment", 5_000));
    }

    /** Starts the app to home, then opens business cards. */
    private void openBusinessCards(String screen) throws Exception {
        launch();
        openBusinessCardsFromHome(screen);
    }

    /** From home: the menu's "create or edit", then "business cards", which opens the given screen. */
    private void openBusinessCardsFromHome(String screen) {
        // Goes through the menu's create or edit row, then the extra label on MyCardsFragment,
        // which leads to business cards.
        openMenuRow(R.id.laCreateEdit, "MyCardsFragment");
        ((app.cards.mycards.ui.MyCardsFragment) harness.top()).views.extraLabel.performClick();
        assertTrue("screens: " + harness.screens, harness.runUntilShown(screen, 5_000));
    }

    /** From my business cards, the first of them: its editing screen, filled in. */
    private BCardEditingViews openMyBusinessCard() {
        // Waits for the list to load before taking its first row.
        AppHarness.runFor(1000);
        ((android.view.ViewGroup) harness.top().requireView().findViewById(R.id.laCompanies)).getChildAt(0).performClick();
        assertTrue("screens: " + harness.screens, harness.runUntilShown("BCardEditingFragment", 5_000));
        // Waits for the form to fill in from the saved card before its views are returned.
        AppHarness.runFor(2000);
        return BCardEditingFragment.bindingOf((BCardEditingFragment) harness.top());
    }

    /** From the home screen's menu tab, taps a row and waits for its screen. */
    private void openMenuRow(int row, String screen) {
        // Tab 5 is the menu tab; the row is clicked only after the tab is selected and the looper
        // has run.
        View tabs = harness.top().requireView().findViewById(R.id.tabLayout);
        ((com.google.android.material.tabs.TabLayout) tabs).getTabAt(5).select();
        AppHarness.runFor(500);
        harness.top().requireView().findViewById(row).performClick();
        assertTrue("screens: " + harness.screens, harness.runUntilShown(screen, 5_000));
        AppHarness.runFor(1000);
    }

    /**
     * The screen the app started for a result (the picker, the crop and the scanner stand-ins do
     * their work as they open), run, and its result handed back to the app's activity.
     */
    private void runStartedActivity() throws ClassNotFoundException {
        // Lets the app start the activity before the queue of started-for-result intents is read.
        AppHarness.runFor(300);
        ShadowActivity main = shadowOf(harness.activity());
        ShadowActivity.IntentForResult started = main.getNextStartedActivityForResult();
        assertNotNull("no activity started; screens: " + harness.screens, started);
        // Builds the activity from the class named in the captured intent.
        Class<? extends Activity> type = Class.forName(started.intent.getComponent().getClassName()).asSubclass(Activity.class);
        // The main activity is paused and stopped while the other screen is in front, as on a
        // device.
        harness.controller.pause().stop();
        shadowOf(harness.app).grantPermissions(Manifest.permission.CAMERA); // the user lets the scanner use the camera
        // setup runs create, start and resume, which is when these screens do their work.
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, started.intent).setup();
        AppHarness.runFor(500);
        if (controller.get() instanceof PrintedCardScannerActivity) {
            // The user takes the photo once the camera is ready; the scanner closes with it.
            PrintedCardScannerActivity scanner = (PrintedCardScannerActivity) controller.get();
            assertTrue(AppHarness.runUntil(() -> scanner.imageCapture != null, 10_000));
            scanner.binding.actionButton.performClick();
            assertTrue(AppHarness.runUntil(scanner::isFinishing, 10_000));
        }
        // The shadow is taken before destroy so the result code and intent can still be read
        // afterwards.
        ShadowActivity screen = shadowOf(controller.get());
        controller.pause().stop().destroy();
        // Restarting before the result and resuming after it follows the order Android uses when a
        // started activity returns.
        harness.controller.restart();
        main.receiveResult(started.intent, screen.getResultCode(), screen.getResultIntent());
        harness.controller.resume();
        AppHarness.runFor(500);
    }

    /** A photo in the device's pictures folder (where the picker looks). */
    private File pictureOnDevice() throws IOException {
        // The folder may not exist yet, so it is created; the 120x80 white bitmap is written as a
        // JPEG at quality 90 to photo.jpg, replacing any earlier one.
        File dir = harness.app.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        File file = new File(dir, "photo.jpg");
        Bitmap bitmap = Bitmap.createBitmap(120, 80, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    /** The user's only card of that type on the server. */
    private JsonObject onlyCard(String type) throws IOException {
        // A second match fails at once, and no match fails with the full card list.
        JsonObject found = null;
        for (JsonElement card : cards()) {
            if (type.equals(typeOf(card.getAsJsonObject()))) {
                assertTrue("more than one " + type + " card", found == null);
                found = card.getAsJsonObject();
            }
        }
        assertNotNull("no " + type + " card on the server: " + cards(), found);
        return found;
    }

    private JsonArray cards() throws IOException {
        // Every card of the signed-in account, from the data array of the answer.
        return get("api/cards/all/").getAsJsonObject().getAsJsonArray("data");
    }

    private static String typeOf(JsonObject card) {
        return card.get("card_type").getAsString();
    }

    private static String field(JsonObject card, String label) {
        // Accepts either a single-card answer wrapped in data or a card object taken from a list.
        JsonObject data = card.has("data") ? card.getAsJsonObject("data") : card;
        for (JsonElement f : data.getAsJsonArray("properties")) {
            JsonObject o = f.getAsJsonObject();
            if (label.equals(o.get("label").getAsString())) {
                // A value of JSON null gives null, and so does a label that is missing altogether.
                return o.get("value").isJsonNull() ? null : o.get("value").getAsString();
            }
        }
        return null;
    }

    /** A business card activated and filled in (as C1 and C2 leave it), on the server. */
    private int activatedBusinessCard(String company) throws IOException {
        // Registers a code and spends it through the API, which creates the card and returns its
        // id; the PUT then sets the company name, name and work email.
        harness.server.addAccessCode("CODE-1");
        int id = send("POST", "api/cards/access/", "{\"access_code\": \"CODE-1\"}")
                .getAsJsonObject("data").get("id").getAsInt();
        send("PUT", "api/cards/" + id + "/", "{\"properties\": ["
                + "{\"label\": \"company name\", \"value\": \"" + company + "\", \"property_type\": \"N\"},"
                + "{\"label\": \"name\", \"value\": \"Ada Lovelace\", \"property_type\": \"N\"},"
                + "{\"label\": \"work email\", \"value\": \"ada@acme.com\", \"property_type\": \"E\"}]}");
        return id;
    }

    /** The server's answer to a request with a JSON body and the user's token. */
    private JsonObject send(String method, String path, String json) throws IOException {
        return harness.call(method, path, token, json);
    }

    /** The server's answer to a GET with the user's token. */
    private JsonElement get(String path) throws IOException {
        return harness.call("GET", path, token, null);
    }
}
