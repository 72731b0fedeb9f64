/*
 * Drives the app under Robolectric through an AppHarness: it signs in a user, launches the app,
 * taps through screens and then checks both what the screens show and what the harness's server
 * now holds for the account. Each test starts by calling signIn, which sets the token field that
 * every api call sends, so signIn must come before any api, myCards or personalCard call. Screens
 * change asynchronously, so each step waits with runUntilShown, runUntil or runFor before it
 * touches the next screen. The helpers chain into one another: openMyCard calls openMyCards,
 * fillInANewCard calls startAPersonalCard, and previewAndSave polls personalCard until the server
 * lists the saved card.
 */
package app.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import app.meltador.android.R;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** The personal card's jobs (B2-B10) as the user does them, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class PersonalCardJobsTest {

    /**
     * Built fresh in setUp and stopped in tearDown, so each test drives its own harness object.
     */
    private AppHarness harness;
    /**
     * The access token from the latest signIn. api sends it on every server call, and it stays
     * null until a test or helper signs in.
     */
    private String token;

    @Before
    public void setUp() throws Exception {
        // A new harness for each test, so nothing held by one harness object carries over to the
        // next test.
        harness = new AppHarness();
    }

    @After
    public void tearDown() {
        // JUnit runs @After methods whether or not the test passed, so the harness is stopped even
        // after a failed assertion.
        harness.stop();
    }

    /** B10: my cards shows the personal card's tiers, one row each, with the icons of the fields each tier shows. */
    @Test
    public void myCardsShowsThePersonalCardsTiers() throws Exception {
        // The seeded card has tier_1 = [mobile] and tier_2 = tier_3 = [mobile, email]. Row 0
        // should therefore show the phone icon without the e-mail icon, and row 1 should show the
        // e-mail icon.
        signInWithPersonalCard();
        openMyCards();
        View tiers = ((app.cards.mycards.ui.MyCardsFragment) harness.top()).views.tiersLayout;
        // The rows appear only once the screen has loaded the card, so the test waits up to 5 s
        // for all three tier rows instead of reading the layout at once.
        assertTrue(AppHarness.runUntil(() -> ((android.view.ViewGroup) tiers).getChildCount() == 3, 5_000));
        View first = ((android.view.ViewGroup) tiers).getChildAt(0);
        View second = ((android.view.ViewGroup) tiers).getChildAt(1);
        assertEquals(View.VISIBLE, first.findViewById(R.id.ivPhone).getVisibility());
        assertEquals(View.GONE, first.findViewById(R.id.ivEmail).getVisibility());
        assertEquals(View.VISIBLE, second.findViewById(R.id.ivEmail).getVisibility());
        // "Ada" is the name passed to signIn. The failure message lists every text found on
        // screen.
        assertTrue(harness.texts().toString(), harness.texts().contains("Ada"));
    }

    /**
     * B2 with B8 (avatar: pick, crop, preview, upload; content 1 with its caption), B3 (its privacy)
     * and B5: a new account creates its first personal card; the server gets it, and the app offers
     * to edit its tiers.
     */
    @Test
    public void createAPersonalCard() throws Exception {
        // The stored token is what personalCard, polled inside previewAndSave, sends to the
        // server.
        token = harness.signIn("Ada", "ada@example.org");
        fillInANewCard();
        addAvatar();
        // Content 1 with its caption: pick (ImagePicker), type the caption, upload.
        ((app.pcard.creating.PCardCreatingCallbacks) harness.top()).onDone();
        // onDone is expected to start the image picker for a result. deliverResult runs the picker
        // and hands its image back, which leaves the caption dialog as the latest dialog.
        deliverResult();
        android.app.Dialog caption = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        ((EditText) caption.findViewById(R.id.edtText)).setText("My talk");
        caption.findViewById(R.id.btnSubmit).performClick();
        // The caption button turns visible only after content 1 is uploaded, so its visibility
        // marks the upload as done.
        assertTrue(AppHarness.runUntil(() -> ((app.pcard.creating.PCardCreatingFragment) harness.top()).views.btnContent1Text.getVisibility() == View.VISIBLE, 10_000));
        // B3 for the new card: nearby only, no sharing.
        ((app.pcard.creating.PCardCreatingCallbacks) harness.top()).onNext();
        assertTrue("screens: " + harness.screens, harness.runUntilShown("PrivacyFragment", 5_000));
        // A fixed pause lets the privacy screen bind its options before they are clicked.
        AppHarness.runFor(1000);
        app.databinding.PrivacyBinding privacy = ((app.cards.privacy.PrivacyFragment) harness.top()).binding;
        privacy.nearbyOption.performClick();
        privacy.denyShareOption.performClick();
        // Saving returns to the creating form. The assertions below expect nearby and no sharing
        // to reach the server as "N" and "N".
        privacy.saveIcon.performClick();
        assertTrue("screens: " + harness.screens, harness.runUntilShown("PCardCreatingFragment", 5_000));
        // Returns the first card of type P that the server lists, which for a new account is the
        // one just saved.
        JsonObject card = previewAndSave();
        assertNotNull(card);
        assertTrue(card.toString(), card.get("properties").toString().contains("Ada Lovelace"));
        assertTrue(card.get("properties").toString().contains("Mathematician"));
        assertTrue(card.toString(), card.get("properties").toString().contains("My talk"));
        assertEquals("N", card.get("visibility").getAsString());
        assertEquals("N", card.get("shareability").getAsString());
        // B5: the app asks whether to edit the new card's tiers now; "edit" opens the tier editor on it.
        assertTrue("screens: " + harness.screens, harness.runUntilShown("TierEditAskingFragment", 5_000));
        ((app.cards.tieredit2.TierEditAskingActions) harness.top()).saveCard();
        assertTrue("screens: " + harness.screens, harness.runUntilShown("TiersEditFragment", 5_000));
        AppHarness.runFor(1500);
        // The tier editor must open on the card just saved: the id in its view model's tier_checks
        // value must equal the server's id for that card.
        assertEquals(card.get("id").getAsInt(), ((app.cards.tieredit.TiersEditFragment) harness.top()).getViewModel().tier_checks.getValue().getId().intValue());
    }

    /** B1: start a personal card with the name from Facebook: a new account's getting started, log in with Facebook, the name fills the form. */
    @Test
    public void startAPersonalCardWithTheNameFromFacebook() throws Exception {
        token = harness.signIn("Ada", "ada@example.org");
        startAPersonalCard();
        e.f.j0.r.signInAs("fb-token-1", "1001", "Ada Lovelace", "ada@example.org");
        ((app.cards.pcard.connecting.PCardConnectFragment) harness.top()).login();
        // After the login the creating form opens; the pause that follows lets it fill its fields
        // before the check.
        assertTrue("screens: " + harness.screens, harness.runUntilShown("PCardCreatingFragment", 5_000));
        AppHarness.runFor(1500);
        // The Facebook name is expected in etWebsite, the same field that fillInANewCard types the
        // name into.
        assertEquals("Ada Lovelace", ((app.pcard.creating.PCardCreatingFragment) harness.top()).views.binding.etWebsite.getText().toString());
    }

    /** B2's rule: a card without a photo does not go on to the preview; the screen says what is missing. */
    @Test
    public void aCardWithoutAPhotoIsNotPreviewed() throws Exception {
        token = harness.signIn("Ada", "ada@example.org");
        fillInANewCard();
        ((app.pcard.creating.PCardCreatingCallbacks) harness.top()).onPreview();
        // The message is read from the app's resources, so the check follows whatever text the app
        // uses.
        String missing = harness.app.getString(R.string.error_invalid_avatar);
        assertTrue("texts: " + harness.texts(), AppHarness.runUntil(() -> harness.texts().contains(missing), 3_000));
        // The form is still on top, which shows the preview was refused rather than just delayed.
        assertEquals("PCardCreatingFragment", harness.topName());
    }

    /**
     * B6: update my personal card, made in the app with a media whose caption was edited before saving: it opens again
     * from my cards with that caption; edit its name, preview, save; the server gets the new name.
     */
    @Test
    public void updateMyPersonalCard() throws Exception {
        token = harness.signIn("Ada", "ada@example.org");
        fillInANewCard();
        addAvatar();
        // Kept in a variable because the lambdas below read this fragment's view model after other
        // dialogs have opened over it.
        app.pcard.creating.PCardCreatingFragment creating = (app.pcard.creating.PCardCreatingFragment) harness.top();
        creating.views.binding.btnNext.performClick(); // the first media: pick, then its caption
        deliverResult();
        editCaption("First caption");
        // The media is set on the card only after its upload, so the test waits for getMedia1
        // before it opens the caption again.
        assertTrue(AppHarness.runUntil(() -> creating.getViewModel().card.getMedia1() != null, 10_000));
        creating.views.binding.btnSave.performClick(); // the media again: edit its caption
        // The dialog opened by btnSave must show the first caption, which proves the caption was
        // kept; it is then replaced.
        assertEquals("First caption", editCaption("New caption"));
        // There is no assertion here. The caption saved is checked later, when the reopened card's
        // dialog must read "New caption".
        AppHarness.runUntil(() -> "New caption".equals(creating.getViewModel().card.getMedia1Text()), 10_000);
        JsonObject made = previewAndSave();
        // The id is kept to prove that the update changes this card and does not make a second
        // one.
        int id = made.get("id").getAsInt();
        assertTrue("screens: " + harness.screens, harness.runUntilShown("TierEditAskingFragment", 5_000));
        ((app.cards.tieredit2.TierEditAskingActions) harness.top()).publishCardType();
        assertTrue("screens: " + harness.screens, harness.runUntilShown("HomeFragment", 5_000));
        openMyCardsFromHome();
        ((app.cards.mycards.ui.MyCardsView) harness.top()).onFirstLabelClick();
        assertTrue("screens: " + harness.screens, harness.runUntilShown("PCardUpdatingFragment", 5_000));
        AppHarness.runFor(1500);
        ((app.databinding.PCardUpdatingBinding2) androidx.databinding.DataBindingUtil.getBinding(harness.top().requireView())).closeButton.performClick();
        // editCaption writes the same caption back, so the caption stays "New caption" while the
        // test checks it survived the reload.
        assertEquals("New caption", editCaption("New caption"));
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        // Exactly one view may show the current name, so the new name goes into that field and no
        // other.
        harness.top().requireView().findViewsWithText(found, "Ada Lovelace", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(harness.texts().toString(), 1, found.size());
        ((EditText) found.get(0)).setText("Ada Updated");
        ((app.cards.pcard.updating.ui.UpdatingView) harness.top()).showError();
        // showError on the updating screen is expected to lead to the preview.
        assertTrue("screens: " + harness.screens + " texts: " + harness.texts(), harness.runUntilShown("PCardPreviewFragment", 5_000));
        AppHarness.runFor(1000);
        ((app.pcard.preview.PCardPreviewFragment) harness.top()).binding.btnNext.performClick();
        // The server is polled until the card carries the new name; the same id then shows it was
        // updated in place.
        assertTrue("texts: " + harness.texts(), AppHarness.runUntil(() -> personalCard().toString().contains("Ada Updated"), 10_000));
        assertEquals(id, personalCard().get("id").getAsInt());
        // What the update did not touch stays: the avatar, the tiers and the privacy.
        assertTrue(personalCard().toString(), personalCard().get("properties").toString().contains(avatarUrl(made)));
        assertEquals(made.get("tier_1_view_key"), personalCard().get("tier_1_view_key"));
        assertEquals(made.get("visibility"), personalCard().get("visibility"));
    }

    /** B7's rule: a card holding credit with no other card to take it is not deleted; the screen says why. */
    @Test
    public void aCardHoldingCreditIsNotDeletedWithoutACardToTakeIt() throws Exception {
        int id = signInWithPersonalCard();
        // Gives the card 5 of type P credit on the server. The account has no other card, so there
        // is none to move the credit to.
        api("POST", "api/balances/" + id + "/add/", JsonParser.parseString("{\"type\":\"P\",\"amount\":5}").getAsJsonObject());
        openMyCard("PCardUpdatingFragment");
        AppHarness.runFor(1000);
        confirmDelete();
        // Matched word for word against the texts on screen.
        String refused = "The card still holds credit; name a receiving_card to move it to.";
        assertTrue("texts: " + harness.texts(), AppHarness.runUntil(() -> harness.texts().contains(refused), 10_000));
        // The card is still on the server and the updating screen stays on top, so the delete did
        // not go through.
        assertTrue(cardIds().contains(id));
        assertEquals("PCardUpdatingFragment", harness.topName());
    }

    /** B3: set my card's privacy from the updating screen: contacts of contacts, no sharing; the server gets both. */
    @Test
    public void setMyCardsPrivacy() throws Exception {
        signInWithPersonalCard();
        openMyCard("PCardUpdatingFragment");
        AppHarness.runFor(1000);
        ((app.cards.pcard.updating.ui.UpdatingView) harness.top()).dismiss();
        assertTrue("screens: " + harness.screens, harness.runUntilShown("PrivacyFragment", 5_000));
        // The pause lets the privacy screen show the card's current settings before the clicks.
        AppHarness.runFor(1500);
        app.databinding.PrivacyBinding views = ((app.cards.privacy.PrivacyFragment) harness.top()).binding;
        views.contactsOption.performClick();
        views.denyShareOption.performClick();
        views.saveIcon.performClick();
        // "C" is the value expected for contacts of contacts. The test polls because the save
        // reaches the server asynchronously.
        assertTrue("texts: " + harness.texts(), AppHarness.runUntil(() -> personalCard().get("visibility").getAsString().equals("C"), 10_000));
        // This is read after visibility has changed, so the same save carried the sharing choice
        // too.
        assertEquals("N", personalCard().get("shareability").getAsString());
    }

    /** B4: from my cards, edit which fields tier 1 shows (add the e-mail); the server gets the tiers. */
    @Test
    public void editWhatATierShows() throws Exception {
        signInWithPersonalCard();
        openMyCards();
        android.view.ViewGroup tiers = ((app.cards.mycards.ui.MyCardsFragment) harness.top()).views.tiersLayout;
        assertTrue(AppHarness.runUntil(() -> tiers.getChildCount() == 3, 5_000));
        // tvEdit in the first row edits that row's tier, tier 1.
        tiers.getChildAt(0).findViewById(R.id.tvEdit).performClick();
        assertTrue("screens: " + harness.screens, harness.runUntilShown("TiersEditFragment", 5_000));
        AppHarness.runFor(1500);
        app.cards.tieredit.TiersEditFragment edit = (app.cards.tieredit.TiersEditFragment) harness.top();
        // Each box carries its field label as its tag. Only the e-mail box is clicked, so tier 1
        // becomes mobile plus email.
        for (androidx.appcompat.widget.AppCompatCheckBox box : edit.tier1Boxes) {
            if ("email".equals(box.getTag())) {
                box.performClick();
            }
        }
        // onCancel on this screen is expected to send the tiers to the server.
        edit.onCancel();
        // The check compares JSON text, so the order matters: mobile first, then email.
        assertTrue("texts: " + harness.texts(), AppHarness.runUntil(
                () -> personalCard().get("tier_1_view_key").toString().equals("[\"mobile\",\"email\"]"), 10_000));
        // Tier 3 already held mobile and email, and it must come back unchanged.
        assertEquals("[\"mobile\",\"email\"]", personalCard().get("tier_3_view_key").toString());
    }

    /** B9: the default card and tier for giving, chosen on its screen, land in the preferences. */
    @Test
    public void chooseTheDefaultCardAndTier() throws Exception {
        int id = signInWithPersonalCard();
        openMyCards();
        ((app.cards.mycards.ui.MyCardsView) harness.top()).onAddButtonClick();
        assertTrue("screens: " + harness.screens, harness.runUntilShown("SetDefaultCardFragment", 5_000));
        AppHarness.runFor(1000);
        // laCards holds one row per card of the account.
        android.view.ViewGroup rows = harness.top().requireView().findViewById(R.id.laCards);
        java.util.List<String> names = new java.util.ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            names.add(((android.widget.TextView) rows.getChildAt(i).findViewById(R.id.tvName)).getText().toString());
        }
        // The only card is the seeded one, named "Ada Card".
        assertEquals("[Ada Card]", names.toString()); // my cards, each by its name
        // Each card's row is tagged with its card id. findViewWithTag matches with equals, so the
        // boxed int finds it.
        View cardView = harness.top().requireView().findViewWithTag(id);
        ((android.view.ViewGroup) cardView.findViewById(R.id.laTiers)).getChildAt(1).performClick();
        ((app.cards.defaultcard.ComponentBuilder) harness.top()).build();
        assertTrue("screens: " + harness.screens, harness.runUntilShown("MyCardsFragment", 5_000));
        // -1 is returned only when the key was never written, so a match proves the screen stored
        // the choice.
        assertEquals(id, harness.preferences().getInt("DEFAULT_CARD", -1));
        // Child 1 of laTiers is the tier that was tapped, and its index is what lands in
        // DEFAULT_TIER.
        assertEquals(1, harness.preferences().getInt("DEFAULT_TIER", -1));
    }

    /** B7: deleting a personal card that holds credit moves the credit to the card the user picks. */
    @Test
    public void deleteACardMovingItsCreditToAnother() throws Exception {
        int first = signInWithPersonalCard();
        api("POST", "api/balances/" + first + "/add/", JsonParser.parseString("{\"type\":\"P\",\"amount\":5}").getAsJsonObject());
        // A second card, of type S, is created directly on the server to receive the credit; its
        // id is read from the response's data.
        int second = api("POST", "api/cards/", JsonParser.parseString("{\"card_type\":\"S\",\"properties\":["
                + "{\"label\":\"company name\",\"value\":\"Second\"}]}").getAsJsonObject()).getAsJsonObject("data").get("id").getAsInt();
        openMyCard("PCardUpdatingFragment");
        AppHarness.runFor(1000);
        confirmDelete();
        // The dialog lists the other cards; the user taps the second.
        AppHarness.runUntil(() -> AppHarness.dialogButton("Second") != null, 10_000);
        android.widget.Button target = AppHarness.dialogButton("Second");
        // dialogTexts lists what the dialog showed, to explain a failure.
        assertNotNull("no card to pick; dialog: " + dialogTexts(), target);
        target.performClick();
        // The first card disappears from the server's list once the delete succeeds.
        assertTrue(AppHarness.runUntil(() -> !cardIds().contains(first), 10_000));
        JsonObject kept = api("GET", "api/balances/" + second + "/", null).getAsJsonObject("data");
        // All 5 of the first card's credit must now sit in the second card's personal balance.
        assertEquals(5, kept.get("balance_total_personal").getAsInt());
    }

    private static java.util.List<String> dialogTexts() {
        java.util.List<String> texts = new java.util.ArrayList<>();
        // Only the latest dialog Robolectric has seen is read. With no dialog or no window, the
        // list comes back empty.
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.getWindow() != null) {
            // Recording whether the dialog is still showing helps tell a dismissed dialog from one
            // that never got its contents.
            texts.add("showing=" + dialog.isShowing());
            collect(dialog.getWindow().getDecorView(), texts);
        }
        return texts;
    }

    /**
     * Walks the view tree depth first and gathers the text views in on-screen tree order.
     */
    private static void collect(View v, java.util.List<String> texts) {
        // Button and EditText extend TextView, so their labels are listed too, each prefixed with
        // its class's simple name.
        if (v instanceof android.widget.TextView) {
            texts.add(v.getClass().getSimpleName() + ":" + ((android.widget.TextView) v).getText());
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                collect(((android.view.ViewGroup) v).getChildAt(i), texts);
            }
        }
    }

    /** The updating screen's delete, confirmed in its dialog. */
    private void confirmDelete() {
        ((app.cards.pcard.updating.ui.UpdatingView) harness.top()).showSuccess();
        // The button label is read from resources and then matched by its text.
        String yes = harness.app.getString(R.string.yes);
        // Waits up to 3 s without asserting; the next line fails with the dialog's texts if the
        // button never came.
        AppHarness.runUntil(() -> AppHarness.dialogButton(yes) != null, 3_000);
        assertNotNull("no yes; dialog: " + dialogTexts(), AppHarness.dialogButton(yes));
        AppHarness.dialogButton(yes).performClick();
    }

    // ---- helpers ------------------------------------------------------------------------------

    /** Signs in, gives the account a personal card on the server and starts the app to home. Returns its id. */
    private int signInWithPersonalCard() throws Exception {
        // The token must be set before api posts the card.
        token = harness.signIn("Ada", "ada@example.org");
        // Tier 1 shows mobile, tiers 2 and 3 show mobile and email, and both privacy values are
        // "E". The avatar points at media/1.png on the harness server.
        JsonObject body = JsonParser.parseString("{\"card_type\":\"P\",\"properties\":["
                + "{\"label\":\"name\",\"value\":\"Ada Card\"},{\"label\":\"mobile\",\"value\":\"0412345678\"},"
                + "{\"label\":\"email\",\"value\":\"ada@example.org\"},{\"label\":\"about me\",\"value\":\"Mathematician\"},"
                + "{\"label\":\"avatar\",\"value\":\"\",\"media\":{\"id\":1,\"url\":\"" + harness.server.baseUrl() + "media/1.png\"}}],"
                + "\"tier_1_view_key\":[\"mobile\"],\"tier_2_view_key\":[\"mobile\",\"email\"],\"tier_3_view_key\":[\"mobile\",\"email\"],"
                + "\"visibility\":\"E\",\"shareability\":\"E\"}").getAsJsonObject();
        // The new card's id is read from the response's data object.
        return api("POST", "api/cards/", body).getAsJsonObject("data").get("id").getAsInt();
    }

    /** Starts the app to home and taps the menu's "create / edit" row. */
    /** My cards, then the personal card's row, which opens the given screen. */
    private void openMyCard(String screen) throws Exception {
        // openMyCards launches the app, so callers need no launch of their own.
        openMyCards();
        ((app.cards.mycards.ui.MyCardsView) harness.top()).onFirstLabelClick();
        // Screens are named by their fragment's simple class name.
        assertTrue("screens: " + harness.screens, harness.runUntilShown(screen, 5_000));
    }

    /** A new account starts at getting started; "personal" opens connecting a personal card. */
    private void startAPersonalCard() throws Exception {
        harness.launch();
        // A launch may take longer than a screen change, hence 20 s here and 5 s elsewhere.
        assertTrue("screens: " + harness.screens, harness.runUntilShown("GettingStartFragment", 20_000));
        AppHarness.runFor(500);
        ((app.ui.getting.start.GettingStartFragment) harness.top()).binding.loginButton.performClick();
        assertTrue("screens: " + harness.screens, harness.runUntilShown("PCardConnectFragment", 5_000));
        AppHarness.runFor(500);
    }

    /** No card yet: a personal card without Facebook opens the new card's form, and Ada's details are typed in. */
    private void fillInANewCard() throws Exception {
        startAPersonalCard();
        ((app.cards.pcard.connecting.PCardConnectFragment) harness.top()).clearName();
        // The pause after this lets the form bind its views before they are typed into.
        assertTrue("screens: " + harness.screens, harness.runUntilShown("PCardCreatingFragment", 5_000));
        AppHarness.runFor(1500);
        app.databinding.CreatePCardBinding form = ((app.pcard.creating.PCardCreatingFragment) harness.top()).views.binding;
        // Each value goes into the field named here. The tests then expect "Ada Lovelace" and
        // "Mathematician" among the saved card's properties.
        form.etWebsite.setText("Ada Lovelace");
        form.etFacebook.setText("0412345678");
        form.etJobTitle.setText("ada@example.org");
        form.etName.setText("Mathematician");
    }

    /** The avatar of the form: pick (ImagePicker), crop (UCrop), preview and save (upload). */
    private void addAvatar() throws Exception {
        // The picture must exist before the picker starts, because the picker takes the newest
        // picture in the folder.
        picture();
        ((app.pcard.creating.PCardCreatingCallbacks) harness.top()).onCancel();
        // The first result is the picker's image and the second is the crop's; each activity is
        // started for a result in turn.
        deliverResult();
        deliverResult();
        assertTrue("screens: " + harness.screens, harness.runUntilShown("PhotoPreviewFragment", 5_000));
        ((app.photopreview.ui.PhotoPreviewCallbacks) harness.top()).save();
        // The wait is 10 s because saving includes the upload.
        assertTrue("screens: " + harness.screens, harness.runUntilShown("PCardCreatingFragment", 10_000));
    }

    /** In the media's caption dialog: the caption it shows, replaced by the given one and submitted. */
    private static String editCaption(String caption) {
        AppHarness.runFor(300);
        // Reads whichever dialog opened last, so the caller must have just opened the caption
        // dialog.
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        EditText field = dialog.findViewById(R.id.edtText);
        String shown = field.getText().toString();
        field.setText(caption);
        dialog.findViewById(R.id.btnSubmit).performClick();
        // Returns the caption as it was before the change, so callers can check what the dialog
        // showed.
        return shown;
    }

    /** The form's preview, then its save; the card the server got. */
    private JsonObject previewAndSave() throws Exception {
        AppHarness.runFor(1000);
        ((app.pcard.creating.PCardCreatingCallbacks) harness.top()).onPreview();
        assertTrue("screens: " + harness.screens, harness.runUntilShown("PCardPreviewFragment", 5_000));
        AppHarness.runFor(1000);
        ((app.pcard.preview.PCardPreviewFragment) harness.top()).binding.btnNext.performClick();
        // personalCard returns null until the server lists a type P card, so this polls for up to
        // 10 s and then reads the card once more.
        assertTrue("texts: " + harness.texts(), AppHarness.runUntil(() -> personalCard() != null, 10_000));
        return personalCard();
    }

    /** The URL of the card's avatar, which the server answers as a media object. */
    private static String avatarUrl(JsonObject card) {
        // Scans the properties for the one labelled "avatar" and reads the URL from its media
        // object.
        for (com.google.gson.JsonElement field : card.getAsJsonArray("properties")) {
            if ("avatar".equals(field.getAsJsonObject().get("label").getAsString())) {
                return field.getAsJsonObject().getAsJsonObject("media").get("url").getAsString();
            }
        }
        // A card with no avatar fails the test and shows the whole card.
        throw new AssertionError("no avatar: " + card);
    }

    private void openMyCards() throws Exception {
        harness.launch();
        assertTrue("screens: " + harness.screens, harness.runUntilShown("HomeFragment", 20_000));
        // As after signing in: the preparing screen stores my cards on the device, then home.
        ((net.zalrenor.app.presentation.MainActivity) harness.activity()).getNavigator().showPreparingScreen();
        // The current home is remembered so the wait below needs a different HomeFragment
        // instance, one that opens only after preparing has finished.
        Fragment home = harness.top();
        assertTrue("screens: " + harness.screens, AppHarness.runUntil(
                () -> harness.top() != home && "HomeFragment".equals(harness.topName()), 20_000));
        openMyCardsFromHome();
    }

    /** Home's menu tab, then its "create / edit" row. */
    private void openMyCardsFromHome() {
        // Tab index 5 is the menu tab, and selecting it shows the laCreateEdit row.
        View tabs = harness.top().requireView().findViewById(R.id.tabLayout);
        ((com.google.android.material.tabs.TabLayout) tabs).getTabAt(5).select();
        AppHarness.runFor(500);
        harness.top().requireView().findViewById(R.id.laCreateEdit).performClick();
        assertTrue("screens: " + harness.screens, harness.runUntilShown("MyCardsFragment", 5_000));
        AppHarness.runFor(1000);
    }

    /** A picture in the app's pictures folder, where the image picker takes the newest from. */
    private void picture() throws Exception {
        // The app's own external pictures folder; mkdirs creates it if it does not exist yet.
        File dir = harness.app.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        // Any decodable image will do, so the test uses a plain 40 by 40 blue square.
        Bitmap bitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        // try-with-resources closes the stream, so the PNG is complete on disk before the picker
        // reads it.
        try (FileOutputStream out = new FileOutputStream(new File(dir, "photo.png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** Runs the activity the app started for a result (picker, crop) and hands its result back. */
    private void deliverResult() throws Exception {
        // The pause lets the app start its activity before it is looked up.
        AppHarness.runFor(300);
        ShadowActivity main = shadowOf(harness.activity());
        // Takes the next activity started for a result; the assertion fails if the app started
        // none.
        ShadowActivity.IntentForResult started = main.getNextStartedActivityForResult();
        assertNotNull("no activity started for a result", started);
        // Builds the activity class named in the intent, with that same intent. setup takes it
        // through create, start and resume, so it can set its result.
        Class<? extends Activity> type = Class.forName(started.intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity other = Robolectric.buildActivity(type, started.intent).setup().get();
        AppHarness.runFor(300);
        // Hands the other activity's result code and data back to the main activity; passing the
        // started intent lets the shadow match the request code.
        main.receiveResult(started.intent, shadowOf(other).getResultCode(), shadowOf(other).getResultIntent());
        AppHarness.runFor(500);
    }

    private JsonArray myCards() {
        try {
            // Lists every card of the signed-in account.
            return api("GET", "api/cards/all/", null).getAsJsonArray("data");
        } catch (Exception e) {
            // Rethrown unchecked so the method can be used inside the lambdas passed to runUntil.
            throw new IllegalStateException(e);
        }
    }

    private java.util.List<Integer> cardIds() {
        java.util.List<Integer> ids = new java.util.ArrayList<>();
        // Collects the ids in the server's order, for contains checks.
        for (JsonElement e : myCards()) {
            ids.add(e.getAsJsonObject().get("id").getAsInt());
        }
        return ids;
    }

    private JsonObject personalCard() {
        for (JsonElement e : myCards()) {
            // Returns the first card of type "P", or null when there is none, which callers
            // polling for a saved card rely on.
            if (e.getAsJsonObject().get("card_type").getAsString().equals("P")) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private JsonObject api(String method, String path, JsonObject body) throws Exception {
        // The token is whatever the last signIn set, and it is null before any sign-in.
        return harness.call(method, path, token, body);
    }
}
