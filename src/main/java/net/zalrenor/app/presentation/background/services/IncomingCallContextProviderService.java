/*
 * Turns a ringing call's number into a foreground notification naming the saved contact.
 * onStartCommand shows a first notification with the raw number at once, runs the contact lookup
 * on a single background thread, then posts back to the main thread to replace the notification
 * under the same id. The stopped flag, set in onDestroy, keeps a lookup that finishes late from
 * posting the notification again after the service has ended.
 */
package net.zalrenor.app.presentation.background.services;

import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.util.Log;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.background.jobs.BaseIncomingCallService;
import app.data.repository2.ContactRepository;
import app.meltador.android.R;
import app.utils.NotificationHelper;

import net.zalrenor.app.domain.models.SavedContact;

/**
 * Foreground service started by PhoneStateReceiver while a call rings (action
 * "action_provide_context", the caller's number in PHONE_NUMBER): looks the number up among the
 * saved contacts and shows who is calling in its notification. startStopService ends it when the
 * call is answered or over.
 */
public final class IncomingCallContextProviderService extends BaseIncomingCallService {

    public static final String ACTION_PROVIDE_CONTEXT = "action_provide_context";

    public static final String EXTRA_PHONE_NUMBER = "PHONE_NUMBER";

    /**
     * The foreground notification and the later update share this id, so the update replaces the
     * first one in place.
     */
    private static final int NOTIFICATION_ID = 23;

    /** Set by the injector before onCreate's super call. */
    public ContactRepository contactRepository;

    public NotificationHelper notificationHelper;

    // Room refuses queries on the main thread, so the lookup runs here.
    private final ExecutorService lookupExecutor = Executors.newSingleThreadExecutor();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Written in onDestroy and read in the runnable posted to mainHandler; both run on the main
     * thread.
     */
    private boolean stopped = false;

    /** Ends the service (and its notification); nothing happens when it is not running. */
    public static void startStopService(Context context) {
        context.stopService(new Intent(context, IncomingCallContextProviderService.class));
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String number = intent != null ? intent.getStringExtra(EXTRA_PHONE_NUMBER) : null;
        // A foreground start must be followed by startForeground at once, whatever the intent holds.
        startForeground(NOTIFICATION_ID, buildNotification(number != null ? number : ""));
        // A start with a null intent, another action or no number still got its notification above
        // and is then stopped; stopSelf(startId) stops only if no later start has arrived, so a
        // newer call's start is not cut short, and START_NOT_STICKY keeps the system from
        // restarting the service.
        if (intent == null || !ACTION_PROVIDE_CONTEXT.equals(intent.getAction()) || number == null) {
            stopSelf(startId);
            return START_NOT_STICKY;
        }
        lookupExecutor.execute(() -> {
            List<SavedContact> contacts = contactRepository.getContactsNow(number);
            Log.e("IncomingCall", "contacts for the calling number: " + contacts.size());
            // With no match the first notification, showing the raw number, stays; with several
            // only the first contact is shown.
            if (contacts.isEmpty()) {
                return;
            }
            String caller = describe(contacts.get(0));
            // Posted to the main thread, where onDestroy also runs, so the stopped check cannot
            // interleave with the service ending.
            mainHandler.post(() -> {
                if (!stopped) {
                    notificationHelper.notificationManager.notify(NOTIFICATION_ID, buildNotification(caller));
                }
            });
        });
        return START_NOT_STICKY;
    }

    /** The contact's name, with its job title and company where the card has them. */
    private static String describe(SavedContact contact) {
        // Name N, job title T and company C give "N, T (C)"; a null or empty job title or company
        // is left out, so a name alone stays as it is.
        StringBuilder text = new StringBuilder(contact.getName());
        String jobTitle = contact.getJobTitle();
        String company = contact.getCompany();
        if (jobTitle != null && !jobTitle.isEmpty()) {
            text.append(", ").append(jobTitle);
        }
        if (company != null && !company.isEmpty()) {
            text.append(" (").append(company).append(")");
        }
        return text.toString();
    }

    private Notification buildNotification(String caller) {
        // The two notifications differ only in the text after "Incoming call: ": first the number,
        // or nothing when the start had none, later the contact's description.
        return notificationHelper.buildNotification(null, "Incoming call: " + caller, "AppChannel", null,
                R.drawable.ic_contact, null);
    }

    @Override
    public void onDestroy() {
        stopped = true;
        // shutdownNow interrupts a lookup still running and drops any queued one;
        // stopForeground(true) removes the notification.
        lookupExecutor.shutdownNow();
        stopForeground(true);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Start-only service: binding is not offered.
        return null;
    }
}
