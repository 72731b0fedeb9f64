/*
 * Decides whether to offer an app update by comparing a version string with the hard-coded current
 * version "1.0.0.5501" and shows a custom dialog for the result. checkVersion stores the new
 * version and runs the check at once. The same check also runs on each ON_RESUME while an instance
 * is registered as a lifecycle observer. A newer major or minor version gives a mandatory dialog
 * that cannot be cancelled. A newer patch gives an optional, cancellable dialog, which the
 * optionalShown flag limits to once per instance. The dialog's buttons use DismissClickListener
 * and PositiveClickListener, and openPlayStore launches the store listing.
 */
package net.zalrenor.app.utils;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import app.meltador.android.R;

import app.utils.UpdateCheckAction;
import app.utils.UpdateCheckRetryAction;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

import thirdparty.helpers.shared.Extensions;

public final class AppUpdater implements LifecycleObserver {

    public final AppCompatActivity context;
    /**
     * Last version passed to checkVersion or the constructor, in dotted numeric form; each
     * ON_RESUME check re-reads it.
     */
    public String version;
    /**
     * Set once the optional patch dialog has been shown, so later resumes do not show it again;
     * the mandatory dialog ignores this flag.
     */
    public boolean optionalShown;

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private final void checkForUpdateAvailability() {
        // Integer.parseInt throws NumberFormatException for any part that is not a plain integer,
        // for example "1.0.0-beta".
        Iterable newParts = StringsKt.split(this.version, new String[]{"."}, false, 0);
        Collection digits = (Collection)(new ArrayList(Extensions.collectionSizeOrDefault(newParts, 10)));
        Iterator iterator = newParts.iterator();

        while(iterator.hasNext()) {
            Object item = iterator.next();
            String part = (String)item;
            int digit = Integer.parseInt(part);
            Integer boxed = digit;
            digits.add(boxed);
        }

        List newVersionDigits = (List)digits;
        // Parts past the third are never compared, so a new version of "1.0.0.9999" triggers
        // nothing.
        Iterable currentParts = StringsKt.split("1.0.0.5501", new String[]{"."}, false, 0);
        digits = (Collection)(new ArrayList(Extensions.collectionSizeOrDefault(currentParts, 10)));
        iterator = currentParts.iterator();

        while(iterator.hasNext()) {
            Object item = iterator.next();
            String part = (String)item;
            int digit = Integer.parseInt(part);
            Integer boxed = digit;
            digits.add(boxed);
        }

        List currentVersionDigits = (List)digits;
        // only major, minor and patch are compared
        boolean isMajorVersionChanged = ((Number)newVersionDigits.get(0)).intValue() > ((Number)currentVersionDigits.get(0)).intValue();
        // Index 1 is read only when the majors are equal, and index 2 only when major and minor
        // are both equal, because of && short-circuiting.
        boolean isMinorVersionChanged = ((Number)newVersionDigits.get(0)).intValue() == ((Number)currentVersionDigits.get(0)).intValue() && ((Number)newVersionDigits.get(1)).intValue() > ((Number)currentVersionDigits.get(1)).intValue();
        boolean isPatchVersionChanged = ((Number)newVersionDigits.get(0)).intValue() == ((Number)currentVersionDigits.get(0)).intValue() && ((Number)newVersionDigits.get(1)).intValue() == ((Number)currentVersionDigits.get(1)).intValue() && ((Number)newVersionDigits.get(2)).intValue() > ((Number)currentVersionDigits.get(2)).intValue();
        // Worked cases against 1.0.0: "2.0.0" or "1.1.0" gives the mandatory dialog, "1.0.1" gives
        // the optional one, and "0.9.9" or "1.0.0" shows nothing.
        if (!isMajorVersionChanged && !isMinorVersionChanged) {
            // The flag is set before the dialog is shown, so a resume while the dialog is open
            // does not add a second copy.
            if (isPatchVersionChanged && !this.optionalShown) {
                this.optionalShown = true;
                String message = this.context.getString(R.string.update_available_optional);
                this.showUpdateDialog(message, true, true, new UpdateCheckRetryAction(this));
            }
        } else {
            // A mandatory update shows no ignore button, and the dialog cannot be closed by back
            // or by an outside touch, so only the positive button leaves it.
            String message = this.context.getString(R.string.update_available_mandatory);
            this.showUpdateDialog(message, false, false, new UpdateCheckAction(this));
        }

    }

    /**
     * Builds a new AlertDialog each time it is called and shows it at once; any dialog already on
     * screen is not dismissed first.
     */
    public final void showUpdateDialog(String message, boolean showIgnore, boolean cancelable, Function0<Unit> onPositive) {
        AppCompatActivity activity = this.context;
        LayoutInflater inflater = activity.getLayoutInflater();
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        AlertDialog dialog = builder.create();
        View docView = inflater.inflate(R.layout.dialog_update, null);
        TextView tvMessage = (TextView)docView.findViewById(R.id.tvMessage);
        TextView tvIgnore = (TextView)docView.findViewById(R.id.tvIgnore);
        TextView tvPositive = (TextView)docView.findViewById(R.id.tvPositive);
        // 0 and 8 are View.VISIBLE and View.GONE, so a hidden ignore button takes up no space in
        // the layout.
        int visibility = showIgnore ? 0 : 8;
        tvIgnore.setVisibility(visibility);
        tvMessage.setText(message);
        tvIgnore.setOnClickListener(new DismissClickListener(dialog));
        tvPositive.setOnClickListener(new PositiveClickListener(dialog, onPositive));
        // sets the custom layout directly on the dialog's controller
        dialog.setView(docView);
        // Both settings follow cancelable, so back and outside touches act the same way.
        dialog.setCanceledOnTouchOutside(cancelable);
        dialog.setCancelable(cancelable);
        Window window = dialog.getWindow();
        if (window != null) {
            // A transparent window background lets the custom layout's own shape show instead of
            // the default dialog frame.
            window.setBackgroundDrawable(new ColorDrawable(0));
        }

        dialog.show();
    }

    /**
     * Runs the check synchronously on the caller's thread; it must be the main thread because it
     * may show a dialog.
     */
    public final void checkVersion(String version) {
        this.version = version;
        this.checkForUpdateAvailability();
    }

    /**
     * Opens the app's store listing through a market URI; without an app that handles the URI, it
     * only logs a message and shows nothing.
     */
    public static final void openPlayStore(AppUpdater updater) {
        Uri uri = Uri.parse("market://details?id=app.meltador.android");
        Intent intent = new Intent("android.intent.action.VIEW", uri);

        try {
            updater.context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            String message = updater.context.getString(R.string.play_store_not_found);
            Log.e("AppUpdater", message);
        }

    }

    /**
     * Starts with the given version and the optional dialog not yet shown.
     */
    public AppUpdater(AppCompatActivity context, String version) {
        this(context, version, false, 4);
    }

    /**
     * Worked case: the two-argument constructor passes mask 4, so shown is false whatever
     * optionalShown was.
     */
    public AppUpdater(AppCompatActivity context, String version, boolean optionalShown, int defaultsMask) {
        // bit 4 of the mask means optionalShown falls back to false
        boolean shown = (defaultsMask & 4) != 0 ? false : optionalShown;
        this.context = context;
        this.version = version;
        this.optionalShown = shown;
    }
}
