package app.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.meltador.android.R;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Contacts, notes and tasks (jobs D1-D8) as the user does them, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp") // a phone's screen: the card pages need more than the default 470dp
public class ContactJobsTest {

    private AppHarness harness;
    private String token;
    private int bobCard;
    private int adaCard;
    private int seeded;

    @Before
    public void setUp() throws Exception {
        harness = new AppHarness();
        // Bob gives his personal card to Ada's personal card; Ada (the app's user) confirms it.
        String bob = harness.signIn("Bob", "bob@example.org");
        token = harness.signIn("Ada", "ada@example.org");
        bobCard = card(bob, "Bob Stone", "Stone Works");
        JsonObject add = new JsonObject();
        add.addProperty("type", "P");
        add.addProperty("amount", 5);
        harness.call("POST", "api/balances/" + bobCard + "/add/", bob, add);
        adaCard = card(token, "Ada Card", "Engines");
        giveToAda(bob, bobCard);
    }

    @After
    public void tearDown() {
        harness.stop();
    }

    /** D1: the contacts tab lists the saved contact; a search that matches nothing empties it; clearing brings it back. */
    @Test
    public void contactsTabListsAndSearchesSavedContacts() throws Exception {
        Fragment contacts = harness.openContacts();
        View root = contacts.requireView();
        RecyclerView list = root.findViewById(R.id.rvContacts);
        assertTrue("texts: " + harness.texts(), AppHarness.runUntil(() -> harness.texts().contains("Bob Stone"), 10_000));
        root.findViewById(R.id.btnSearch).performClick();
        ((EditText) root.findViewById(R.id.edtName)).setText("Zed");
        root.findViewById(R.id.btnDoSearch).performClick();
        assertTrue("texts: " + harness.texts(), AppHarness.runUntil(() -> list.getAdapter().getItemCount() == 0, 5_000));
        root.findViewById(R.id.btnClearResult).performClick();
        assertTrue(AppHarness.runUntil(() -> list.getAdapter().getItemCount() == 1, 5_000));
        ((EditText) root.findViewById(R.id.edtName)).setText("Bob");
        root.findViewById(R.id.btnDoSearch).performClick();
        assertTrue(AppHarness.runUntil(() -> harness.texts().contains("Bob Stone"), 5_000));
    }

    /** D2 + D4: tapping the contact opens its card; a note added on its notes page reaches the server. */
    @Test
    public void noteAddedToAPersonalContactReachesTheServer() throws Exception {
        openContactCard();
        addNote("Met at the fair");
        assertTrue("notes: " + notes(), AppHarness.runUntil(() -> notes().toString().contains("Met at the fair"), 10_000));
        RecyclerView rows = notesAndTasksPage().requireView().findViewById(R.id.rvNotes);
        assertTrue(state(rows), AppHarness.runUntil(() -> harness.texts().contains("Met at the fair"), 5_000));
    }

    /** D6: a dated task added on the contact's tasks page reaches the server with its time. */
    @Test
    public void datedTaskAddedToAPersonalContactReachesTheServer() throws Exception {
        java.util.Calendar due = java.util.Calendar.getInstance();
        due.add(java.util.Calendar.DAY_OF_MONTH, 1);
        due.set(java.util.Calendar.HOUR_OF_DAY, 10);
        due.set(java.util.Calendar.MINUTE, 30);
        due.set(java.util.Calendar.SECOND, 0);
        addTaskCallBob(due);
        assertTrue("tasks: " + tasks(), tasks().toString().contains("Call Bob"));
        assertEquals(due.getTimeInMillis() / 1000, tasks().get(0).getAsJsonObject().get("start_time").getAsLong());
        assertTrue("texts: " + harness.texts(), AppHarness.runUntil(() -> harness.texts().contains("Call Bob"), 5_000));
    }

    /** D5: a note of the contact is edited, then deleted, from its row; the server follows. */
    @Test
    public void noteIsEditedThenDeletedFromItsRow() throws Exception {
        seed("api/contact-notes/", "Met at the fair");
        openContactCard();
        firstRow(R.id.rvNotes).findViewById(R.id.btnEdit).performClick();
        AppHarness.runFor(500);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edtText)).setText("Met at the spring fair");
        dialog.findViewById(R.id.btnSubmit).performClick();
        assertTrue("notes: " + notes(), AppHarness.runUntil(() -> notes().toString().contains("Met at the spring fair"), 10_000));
        firstRow(R.id.rvNotes).findViewById(R.id.btnDelete).performClick();
        AppHarness.runFor(500);
        dialogButton("Yes").performClick();
        assertTrue("notes: " + notes(), AppHarness.runUntil(() -> notes().size() == 0, 10_000));
        assertTrue("local: " + localNotes(), AppHarness.runUntil(() -> localNotes().isEmpty(), 5_000));
    }

    /** D7: a task of the contact is deleted from its row; the server follows. */
    @Test
    public void taskIsDeletedFromItsRow() throws Exception {
        seed("api/contact-tasks/", "Call Bob");
        openContactCard();
        firstRow(R.id.rvTasks).findViewById(R.id.btnDelete).performClick();
        AppHarness.runFor(500);
        dialogButton("Yes").performClick();
        assertTrue("tasks: " + tasks(), AppHarness.runUntil(() -> tasks().size() == 0, 10_000));
    }

    /**
     * Task reminder (jobs.md §3) and D8: a new task's alarm is set for its time; when it fires, the
     * banner shows the task, and "done" takes it off. The system's part (running the work the app
     * enqueued for its job services, delivering the alarm) is done here by hand.
     */
    @Test
    public void taskAlarmShowsTheBannerAndDoneTakesItOff() throws Exception {
        java.util.Calendar due = java.util.Calendar.getInstance();
        due.add(java.util.Calendar.DAY_OF_MONTH, 1);
        due.set(java.util.Calendar.HOUR_OF_DAY, 9);
        due.set(java.util.Calendar.MINUTE, 0);
        int localId = addTaskCallBob(due);

        // TaskManagerImpl enqueued ACTION_GENERATE_ALARM_FOR_A_TASK for AlarmGeneratorService.
        runAlarmGenerator(taskAlarmWork(localId));
        org.robolectric.shadows.ShadowAlarmManager shadowAlarms = alarms();
        assertTrue(AppHarness.runUntil(() -> shadowAlarms.peekNextScheduledAlarm() != null, 5_000));
        org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm alarm = shadowAlarms.peekNextScheduledAlarm();
        due.set(java.util.Calendar.HOUR_OF_DAY, 9);
        due.set(java.util.Calendar.MINUTE, 0);
        due.set(java.util.Calendar.SECOND, 0);
        assertEquals(due.getTimeInMillis() / 1000, alarm.getTriggerAtMs() / 1000);
        android.content.Intent fired = org.robolectric.Shadows.shadowOf(alarm.operation).getSavedIntent();
        assertEquals("TaskAlarmReceiver", fired.getComponent().getShortClassName().replaceAll(".*\\.", ""));

        // The alarm fires: TaskAlarmReceiver enqueues TaskNotifierService with the task's id.
        notifyTask(fired.getIntExtra("task_local_id", 0));
        View banner = harness.activity().findViewById(R.id.laTaskComing);
        assertTrue(AppHarness.runUntil(banner::isShown, 5_000));
        assertEquals("Call Bob", ((android.widget.TextView) harness.activity().findViewById(R.id.tvTaskContent)).getText().toString());
        harness.activity().findViewById(R.id.btnDismiss).performClick();
        assertTrue(AppHarness.runUntil(() -> !banner.isShown(), 5_000));
    }

    /** D8: "remind me later" on the task banner moves the task's alarm to half an hour from now. */
    @Test
    public void remindMeLaterMovesTheTasksAlarm() throws Exception {
        java.util.Calendar due = java.util.Calendar.getInstance();
        due.add(java.util.Calendar.DAY_OF_MONTH, 1);
        due.set(java.util.Calendar.HOUR_OF_DAY, 9);
        due.set(java.util.Calendar.MINUTE, 0);
        int localId = addTaskCallBob(due);
        notifyTask(localId);
        View banner = harness.activity().findViewById(R.id.laTaskComing);
        assertTrue(AppHarness.runUntil(banner::isShown, 5_000));

        long remindAt = System.currentTimeMillis() + 30 * 60 * 1000L;
        harness.activity().findViewById(R.id.btnPostpone).performClick();
        assertTrue(AppHarness.runUntil(() -> !banner.isShown(), 5_000));
        assertTrue(AppHarness.runUntil(() -> Math.abs(savedTask(localId, "alarmTime") - remindAt / 1000.0) < 5, 5_000));
        // 3 s later TaskManagerImpl enqueues ACTION_GENERATE_ALARM_FOR_A_TASK for AlarmGeneratorService.
        AppHarness.runFor(3500);
        runAlarmGenerator(taskAlarmWork(localId));
        org.robolectric.shadows.ShadowAlarmManager shadowAlarms = alarms();
        assertTrue(AppHarness.runUntil(() -> shadowAlarms.peekNextScheduledAlarm() != null, 5_000));
        assertEquals(remindAt / 1000.0, shadowAlarms.peekNextScheduledAlarm().getTriggerAtMs() / 1000.0, 5);
    }

    /** D8: the banner of a business contact's task opens that card on the business contact screen. */
    @Test
    public void bannerOfABusinessContactsTaskOpensItsBusinessScreen() throws Exception {
        int biz = bobBusinessCard();
        seed("api/contact-tasks/", biz, "Call Bob Biz", System.currentTimeMillis() / 1000 + 86_400);
        openBusinessContact();
        ((app.card.detail.ui.BcardViewingFragment) harness.top()).views.viewpager2.setCurrentItem(2, false);
        assertTrue("texts: " + harness.texts(), AppHarness.runUntil(() -> harness.texts().contains("Call Bob Biz"), 10_000));
        harness.activity().onBackPressed();
        assertTrue("screens: " + harness.screens, harness.runUntilShown("HomeFragment", 5_000));
        notifyTask(seeded);
        View banner = harness.activity().findViewById(R.id.tvTaskContent);
        assertTrue(AppHarness.runUntil(banner::isShown, 5_000));
        harness.startedActivities();
        banner.performClick();
        harness.controller.newIntent(harness.startedActivities().get(0));
        assertTrue("screens: " + harness.screens, harness.runUntilShown("BcardViewingFragment", 5_000));
    }

    /** D7: a business contact's tasks page shows the upcoming task; its switch shows the past one instead, and back. */
    @Test
    public void tasksPageSwitchesBetweenUpcomingAndPastTasks() throws Exception {
        int biz = bobBusinessCard();
        long now = System.currentTimeMillis() / 1000;
        seed("api/contact-tasks/", biz, "Past call", now - 86_400);
        seed("api/contact-tasks/", biz, "Next call", now + 86_400);
        openBusinessContact();
        ((app.card.detail.ui.BcardViewingFragment) harness.top()).views.viewpager2.setCurrentItem(2, false);
        AppHarness.runFor(2000);
        View page = find(harness.top(), "BCardDetailTasksFragment", true).requireView();
        assertTrue("texts: " + harness.texts(), AppHarness.runUntil(() -> harness.texts().contains("Next call")
                && !harness.texts().contains("Past call"), 10_000));
        page.findViewById(R.id.btnViewMode).performClick();
        assertTrue("texts: " + harness.texts(), AppHarness.runUntil(() -> harness.texts().contains("Past call")
                && !harness.texts().contains("Next call"), 10_000));
        page.findViewById(R.id.btnViewMode).performClick();
        assertTrue("texts: " + harness.texts(), AppHarness.runUntil(() -> harness.texts().contains("Next call")
                && !harness.texts().contains("Past call"), 10_000));
    }

    /**
     * Daily re-schedule (jobs.md §3): at midnight MainAlarmReceiver asks for the next midnight's alarm and
     * today's task alarms; the task due later today gets its alarm. The service's work is run here by hand.
     */
    @Test
    public void midnightAlarmSetsTodaysTaskAlarmsAndTheNextMidnight() throws Exception {
        // The task is due at 23:59 today: in the day's last two minutes, the test waits for the next day.
        while (java.time.LocalTime.now().isAfter(java.time.LocalTime.of(23, 57, 59))) {
            Thread.sleep(1000);
        }
        java.util.Calendar due = java.util.Calendar.getInstance();
        due.set(java.util.Calendar.HOUR_OF_DAY, 23);
        due.set(java.util.Calendar.MINUTE, 59);
        due.set(java.util.Calendar.SECOND, 0);
        due.set(java.util.Calendar.MILLISECOND, 0);
        addTaskCallBob(due);
        org.robolectric.shadows.ShadowAlarmManager shadowAlarms = alarms();
        assertEquals(0, shadowAlarms.getScheduledAlarms().size());

        new net.zalrenor.app.presentation.background.receivers.MainAlarmReceiver().onReceive(harness.app, new android.content.Intent());
        runAlarmGenerator(new android.content.Intent().putExtra("extra_action", "GENERATE_DAILY_SCHEDULER_ALARM").putExtra("FOR_NEXT_DAY", true),
                new android.content.Intent().putExtra("extra_action", "GENERATE_TODAY_ALARMS"));
        // Both are set before the work returns, as the job and its wake lock end then.
        assertEquals(2, shadowAlarms.getScheduledAlarms().size());
        boolean bothSet = AppHarness.runUntil(() -> shadowAlarms.getScheduledAlarms().size() == 2, 5_000);
        assertTrue("alarms: " + shadowAlarms.getScheduledAlarms().size(), bothSet);
        java.util.Calendar midnight = (java.util.Calendar) due.clone();
        midnight.add(java.util.Calendar.DAY_OF_MONTH, 1);
        midnight.set(java.util.Calendar.HOUR_OF_DAY, 0);
        midnight.set(java.util.Calendar.MINUTE, 0);
        java.util.Map<String, Long> byReceiver = new java.util.HashMap<>();
        for (org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm alarm : shadowAlarms.getScheduledAlarms()) {
            byReceiver.put(org.robolectric.Shadows.shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName()
                    .replaceAll(".*\\.", ""), alarm.getTriggerAtMs() / 1000);
        }
        assertEquals(Long.valueOf(due.getTimeInMillis() / 1000), byReceiver.get("TaskAlarmReceiver"));
        assertEquals(Long.valueOf(midnight.getTimeInMillis() / 1000), byReceiver.get("MainAlarmReceiver"));
    }

    /** A note added while the server can't be reached stays on the device; the next start sends it. */
    @Test
    public void noteAddedOfflineStaysLocalAndIsSentOnTheNextStart() throws Exception {
        openContactCard();
        harness.server.stop();
        addNote("Met offline");
        assertTrue(AppHarness.runUntil(() -> localNotes().contains("Met offline"), 10_000));
        AppHarness.runFor(2000);
        harness.server.start();
        assertEquals(0, notes().size());
        // The user comes back to the app later.
        harness.controller.pause().stop().destroy();
        harness.launch();
        assertTrue("notes: " + notes(), AppHarness.runUntil(() -> notes().toString().contains("Met offline"), 20_000));
    }

    /** A task needs a due date: saving one without says so, and nothing is sent. */
    @Test
    public void taskWithoutADueDateIsRefused() throws Exception {
        openContactCard();
        notesAndTasksPage().onDismiss();
        AppHarness.runFor(1000);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edtText)).setText("Call Bob");
        dialog.findViewById(R.id.btnSubmit).performClick();
        assertTrue("texts: " + harness.texts(), AppHarness.runUntil(() -> harness.texts().contains("Please enter the due date"), 5_000));
        AppHarness.runFor(1000);
        assertEquals(0, tasks().size());
    }

    /** The alarm time (seconds) of the task the app saved on the device under that local id. */
    private double savedTask(int localId, String column) {
        String path = harness.app.getDatabasePath("shake_room_database").getPath();
        try (android.database.sqlite.SQLiteDatabase db = android.database.sqlite.SQLiteDatabase.openDatabase(path, null,
                android.database.sqlite.SQLiteDatabase.OPEN_READONLY);
             android.database.Cursor row = db.rawQuery("SELECT " + column + " FROM SavedTasks WHERE localId = ?", new String[] {String.valueOf(localId)})) {
            return row.moveToFirst() ? row.getDouble(0) : -1;
        }
    }

    /** D3: a business card Bob gave opens, from the contacts list, on the business contact screen with its fields. */
    @Test
    public void businessContactOpensOnItsCardScreen() throws Exception {
        bobBusinessCard();
        openBusinessContact();
        assertTrue("texts: " + harness.texts(), AppHarness.runUntil(() -> harness.texts().toString().contains("Stone Works Ltd"), 10_000));
    }

    // ---- helpers ------------------------------------------------------------------------------

    /** Bob's business card, given to Ada's card and confirmed; its id. */
    private int bobBusinessCard() throws IOException {
        String bob = harness.call("POST", "api/auth/login/", null, JsonParser.parseString("{\"platform\":\"P\",\"username\":\"bob@example.org\",\"password\":\""
                + AppHarness.PASSWORD + "\"}").getAsJsonObject()).getAsJsonObject("data").get("token").getAsString();
        harness.server.addAccessCode("BIZ-1");
        JsonObject code = new JsonObject();
        code.addProperty("access_code", "BIZ-1");
        int biz = harness.call("POST", "api/cards/access/", bob, code).getAsJsonObject("data").get("id").getAsInt();
        harness.call("PUT", "api/cards/" + biz + "/", bob, JsonParser.parseString("{\"properties\":["
                + "{\"label\":\"name\",\"value\":\"Bob Biz\"},{\"label\":\"company name\",\"value\":\"Stone Works Ltd\"}],"
                + "\"tier_1_view_key\":[\"company name\"]}").getAsJsonObject());
        JsonObject add = new JsonObject();
        add.addProperty("type", "C");
        add.addProperty("amount", 5);
        harness.call("POST", "api/balances/" + biz + "/add/", bob, add);
        giveToAda(bob, biz);
        return biz;
    }

    /** The owner gives that card (tier 1) to Ada's card, and Ada confirms it. */
    private void giveToAda(String owner, int card) throws IOException {
        JsonObject give = new JsonObject();
        give.addProperty("from_card_id", card);
        JsonArray to = new JsonArray();
        to.add(adaCard);
        give.add("to_card_id", to);
        give.addProperty("tier_number", 1);
        harness.call("POST", "api/contact-requests/", owner, give);
        int request = harness.call("GET", "api/contact-requests/", token, null).getAsJsonArray("data").get(0).getAsJsonObject().get("id").getAsInt();
        harness.call("POST", "api/contact-requests/" + request + "/confirm/", token, null);
    }

    /** From the contacts tab, Bob's business card opens on the business contact screen. */
    private void openBusinessContact() throws Exception {
        Fragment contacts = harness.openContacts();
        AppHarness.row(contacts.requireView().findViewById(R.id.rvContacts), "Bob Biz").performClick();
        assertTrue("screens: " + harness.screens, harness.runUntilShown("BcardViewingFragment", 5_000));
    }

    /** The contents of the notes the app keeps on the device. */
    private java.util.List<String> localNotes() {
        String path = harness.app.getDatabasePath("shake_room_database").getPath();
        java.util.List<String> contents = new java.util.ArrayList<>();
        try (android.database.sqlite.SQLiteDatabase db = android.database.sqlite.SQLiteDatabase.openDatabase(path, null,
                android.database.sqlite.SQLiteDatabase.OPEN_READONLY);
             android.database.Cursor row = db.rawQuery("SELECT content FROM SavedNotes", null)) {
            while (row.moveToNext()) {
                contents.add(row.getString(0));
            }
        }
        return contents;
    }

    private void openContactCard() throws Exception {
        Fragment contacts = harness.openContacts();
        RecyclerView list = contacts.requireView().findViewById(R.id.rvContacts);
        assertTrue("texts: " + harness.texts(), AppHarness.runUntil(() -> list.getChildCount() > 0, 10_000));
        list.getChildAt(0).performClick();
        assertTrue("screens: " + harness.screens, harness.runUntilShown("PersonalContactDetailFragment", 5_000));
        AppHarness.runFor(1000);
        // The user swipes to the third page (notes and tasks).
        ((app.cards.detail.PersonalContactDetailFragment) harness.top()).views.viewpager2.setCurrentItem(2, false);
        AppHarness.runFor(2000);
    }

    private app.presentation.pcard.detail.tab3.coroutines.PersonalContactDetailFragment notesAndTasksPage() {
        Fragment page = find(harness.top(), "PersonalContactDetailFragment", true);
        assertNotNull("no notes and tasks page", page);
        return (app.presentation.pcard.detail.tab3.coroutines.PersonalContactDetailFragment) page;
    }

    /** The first row of the list (of that id) on the notes and tasks page, once one shows. */
    private View firstRow(int list) {
        RecyclerView rows = notesAndTasksPage().requireView().findViewById(list);
        assertTrue(state(rows), AppHarness.runUntil(() -> rows.getChildCount() > 0
                && rows.getChildAt(0).findViewById(R.id.btnDelete).isShown(), 10_000));
        return rows.getChildAt(0);
    }

    private String state(RecyclerView rows) {
        app.presentation.pcard.detail.tab3.coroutines.PersonalContactDetailFragment page = notesAndTasksPage();
        return "texts: " + harness.texts() + " items " + rows.getAdapter().getItemCount() + " children " + rows.getChildCount()
                + " size " + rows.getWidth() + "x" + rows.getHeight() + " card " + page.getViewModel().getCardId()
                + " shown " + rows.isShown() + " page view " + page.requireView().getWidth() + "x" + page.requireView().getHeight();
    }

    /** The button of that text in the latest dialog, else null. */
    private static View dialogButton(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        dialog.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return found.isEmpty() ? null : found.get(0);
    }

    /** Ada keeps a note or a task about Bob's card, saved on the server from another client. */
    private void seed(String path, String content) throws IOException {
        seed(path, bobCard, content, System.currentTimeMillis() / 1000 + 86_400);
    }

    /** Ada keeps a note or a task (starting at start, in seconds) about that card, saved on the server from another client. */
    private void seed(String path, int card, String content, long start) throws IOException {
        JsonObject entry = new JsonObject();
        entry.addProperty("from_card", adaCard);
        entry.addProperty("to_card", card);
        entry.addProperty("content", content);
        entry.addProperty("start_time", start);
        // The id the other client gave it on its device (the app keeps each under its own).
        entry.addProperty("local_id", ++seeded);
        JsonArray list = new JsonArray();
        list.add(entry);
        assertEquals(201, harness.status("POST", path, token, list));
    }

    /** The first fragment under parent (depth first) whose simple name matches; nested: not parent itself. */
    private static Fragment find(Fragment parent, String name, boolean nested) {
        if (!nested && parent.getClass().getSimpleName().equals(name)) {
            return parent;
        }
        for (Fragment child : parent.getChildFragmentManager().getFragments()) {
            Fragment found = find(child, name, false);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private JsonArray notes() {
        try {
            return harness.call("GET", "api/contact-cards/" + bobCard + "/notes/", token, null).getAsJsonArray("data");
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    private JsonArray tasks() {
        try {
            return harness.call("GET", "api/contact-cards/" + bobCard + "/tasks/", token, null).getAsJsonArray("data");
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    private int card(String owner, String name, String company) throws IOException {
        JsonObject body = JsonParser.parseString("{\"card_type\":\"P\",\"properties\":["
                + "{\"label\":\"name\",\"value\":\"" + name + "\"},{\"label\":\"company name\",\"value\":\"" + company + "\"},"
                + "{\"label\":\"mobile\",\"value\":\"0412345678\"}],"
                + "\"tier_1_view_key\":[\"mobile\"],\"tier_2_view_key\":[],\"tier_3_view_key\":[],"
                + "\"visibility\":\"E\",\"shareability\":\"E\"}").getAsJsonObject();
        return harness.call("POST", "api/cards/", owner, body).getAsJsonObject("data").get("id").getAsInt();
    }

    /** Adds the task "Call Bob" due at the given day and time (hour, minute) through the contact's tasks page; its local id. */
    /** The page's "notes" button (the binding calls onConfirm): the note typed into its dialog and submitted. */
    private void addNote(String text) {
        notesAndTasksPage().onConfirm();
        AppHarness.runFor(1000);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        ((EditText) dialog.findViewById(R.id.edtText)).setText(text);
        dialog.findViewById(R.id.btnSubmit).performClick();
    }

    private int addTaskCallBob(java.util.Calendar due) throws Exception {
        openContactCard();
        app.presentation.pcard.detail.tab3.coroutines.PersonalContactDetailFragment page = notesAndTasksPage();
        // The page's "tasks" button (the binding calls onDismiss).
        page.onDismiss();
        AppHarness.runFor(1000);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edtText)).setText("Call Bob");
        // The date and time pickers' callbacks, as the pickers call them.
        page.o0(null, due.get(java.util.Calendar.YEAR), due.get(java.util.Calendar.MONTH), due.get(java.util.Calendar.DAY_OF_MONTH));
        page.O(null, due.get(java.util.Calendar.HOUR_OF_DAY), due.get(java.util.Calendar.MINUTE), 0);
        dialog.findViewById(R.id.btnSubmit).performClick();
        assertTrue("tasks: " + tasks(), AppHarness.runUntil(() -> tasks().size() == 1, 10_000));
        int localId = tasks().get(0).getAsJsonObject().get("local_id").getAsInt();
        int remoteId = tasks().get(0).getAsJsonObject().get("id").getAsInt();
        // The sync ends when the device holds the server's copy (the local copy is deleted first).
        assertTrue(AppHarness.runUntil(() -> savedTask(localId, "remoteId") == remoteId, 5_000));
        return localId;
    }

    /** Runs work enqueued for AlarmGeneratorService, by hand: Robolectric doesn't run JobIntentService work. */
    private static void runAlarmGenerator(android.content.Intent... works) {
        net.zalrenor.app.presentation.background.services.AlarmGeneratorService service = org.robolectric.Robolectric
                .buildService(net.zalrenor.app.presentation.background.services.AlarmGeneratorService.class).create().get();
        for (android.content.Intent work : works) {
            service.onHandleWork(work);
        }
    }

    private static android.content.Intent taskAlarmWork(int localId) {
        return new android.content.Intent().putExtra("extra_action", "ACTION_GENERATE_ALARM_FOR_A_TASK").putExtra("task_local_id", localId);
    }

    private org.robolectric.shadows.ShadowAlarmManager alarms() {
        return org.robolectric.Shadows.shadowOf((android.app.AlarmManager) harness.app.getSystemService(android.content.Context.ALARM_SERVICE));
    }

    /** The alarm fires: TaskAlarmReceiver enqueues TaskNotifierService with the task's id (run here by hand). */
    private void notifyTask(int localId) {
        android.content.Intent notify = new android.content.Intent();
        notify.putExtra("task_local_id", localId);
        org.robolectric.Robolectric.buildService(net.zalrenor.app.presentation.background.services.TaskNotifierService.class)
                .create().get().onHandleWork(notify);
    }
}
