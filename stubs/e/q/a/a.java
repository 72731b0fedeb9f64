/*
 * Stand-in under the shortened name of an R8-merged static holder: Hilt's Preconditions and
 * DefaultViewModelFactories, GlideApp.with, kotlinx.coroutines' launch, kotlin's Result,
 * Collections, Arrays, Sets and Maps helpers, androidx ColorKt, and the app's own extension helpers
 * (colour to hex text, picked Uri to File, date and time text, hide keyboard). Each library member
 * hands on to the library function it stands for. The app's helpers are written here, where every
 * build has them (stubs/ is always compiled); app.ui.helpers.UiHelpers hands on to them under their
 * own names.
 */
package e.q.a;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.SavedStateViewModelFactory;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;

import e.e.a.i;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import kotlin.ResultKt;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

import w.t.i0_2;

public final class a {
    private a() {
    }

    // --- Hilt ---

    /** dagger.hilt.internal.Preconditions.checkState */
    public static void v(boolean expression, String errorMessageTemplate, Object... errorMessageArgs) {
        Preconditions.checkState(expression, errorMessageTemplate, errorMessageArgs);
    }

    /**
     * DefaultViewModelFactories.getFragmentFactory, as the Hilt fragment's default factory: the
     * component's factory if it gives one, else the fragment's own default (a SavedStateViewModel-
     * Factory over its arguments), which the override can't reach through super from here.
     */
    public static i0_2.b S(Fragment fragment) {
        ViewModelProvider.Factory factory = DefaultViewModelFactories.getFragmentFactory(fragment);
        if (factory == null) {
            factory = new SavedStateViewModelFactory(
                    findApplication(fragment.requireContext().getApplicationContext()),
                    fragment, fragment.getArguments());
        }
        return i0_2.b.of(factory);
    }

    /**
     * DefaultViewModelFactories.getActivityFactory, as the Hilt activity's default factory: the
     * component's factory if it gives one, else the activity's own default (a SavedStateViewModel-
     * Factory over its intent's extras).
     */
    public static i0_2.b N(ComponentActivity activity) {
        ViewModelProvider.Factory factory = DefaultViewModelFactories.getActivityFactory(activity);
        if (factory == null) {
            Intent intent = activity.getIntent();
            factory = new SavedStateViewModelFactory(activity.getApplication(), activity,
                    intent != null ? intent.getExtras() : null);
        }
        return i0_2.b.of(factory);
    }

    private static Application findApplication(Context context) {
        Context current = context;
        while (current instanceof ContextWrapper) {
            if (current instanceof Application) {
                return (Application) current;
            }
            current = ((ContextWrapper) current).getBaseContext();
        }
        return null;
    }

    // --- GlideApp (generated): with(...) gives the app's request manager ---

    /** GlideApp.with(FragmentActivity): the app's GlideRequests, which Glide makes through e.e.a.a */
    @SuppressWarnings("unchecked")
    public static <R extends i> R b1(FragmentActivity activity) {
        return (R) Glide.with(activity);
    }

    /** GlideApp.with(View) */
    @SuppressWarnings("unchecked")
    public static <R extends i> R Z0(View view) {
        return (R) Glide.with(view);
    }

    // --- kotlinx.coroutines ---

    /**
     * BuildersKt.launch$default: bit 1 of mask leaves the context to its default (none added),
     * bit 2 the start to CoroutineStart.DEFAULT.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Job j0(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block,
            int mask, Object marker) {
        if ((mask & 1) != 0) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        if ((mask & 2) != 0) {
            start = CoroutineStart.DEFAULT;
        }
        return BuildersKt.launch(scope, context, start, block);
    }

    // --- kotlin stdlib ---

    /** kotlin.ResultKt.throwOnFailure */
    public static void J0(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** CollectionsKt.collectionSizeOrDefault */
    public static <T> int z(Iterable<? extends T> iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }

    /** ArraysKt.toList(T[]) */
    public static <T> List<T> Q0(T[] array) {
        return ArraysKt.toList(array);
    }

    /** ArraysKt.contains(T[], T) */
    public static <T> boolean C(T[] array, T element) {
        return ArraysKt.contains(array, element);
    }

    /** CollectionsKt.listOf(T) */
    public static <T> List<T> l0(T element) {
        return CollectionsKt.listOf(element);
    }

    /** SetsKt.setOf(T) */
    public static <T> Set<T> w0(T element) {
        return SetsKt.setOf(element);
    }

    /** MapsKt.mapCapacity */
    public static int m0(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }

    // --- androidx.core.graphics.ColorKt ---

    /** String.toColorInt() */
    public static int O0(String color) {
        return Color.parseColor(color);
    }

    // --- the app's own helpers ---

    /**
     * A picked colour as the "#RRGGBB" text the photo preview takes for a background colour (its
     * alpha is dropped; Color.parseColor reads it back as opaque).
     */
    public static String N0(int color) {
        return String.format("#%06X", 0xFFFFFF & color);
    }

    /**
     * The file behind a picked Uri: a file Uri is the file itself; content is copied into a file
     * in the app's cache directory, under its display name. Null if the content can't be read.
     */
    public static File X0(Uri uri, Context context) {
        if ("file".equals(uri.getScheme())) {
            String path = uri.getPath();
            return path != null ? new File(path) : null;
        }
        String name = null;
        try (Cursor cursor = context.getContentResolver().query(uri,
                new String[] {OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                name = cursor.getString(0);
            }
        } catch (RuntimeException e) {
            name = null;
        }
        if (name == null || name.isEmpty()) {
            name = uri.getLastPathSegment();
        }
        if (name == null || name.isEmpty()) {
            name = "picked";
        }
        File dir = new File(context.getCacheDir(), "picked");
        if (!dir.isDirectory() && !dir.mkdirs()) {
            return null;
        }
        File file = new File(dir, new File(name).getName());
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            if (in == null) {
                return null;
            }
            try (OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
            }
        } catch (IOException | SecurityException e) {
            file.delete();
            return null;
        }
        return file;
    }

    /** Seconds since the epoch as a day, in the app's style: "<month> dd, y". */
    public static String S0(long seconds) {
        return new SimpleDateFormat("LLLL dd, y", Locale.US).format(new Date(TimeUnit.SECONDS.toMillis(seconds)));
    }

    /**
     * Seconds since the epoch as a day and time, in the app's style (as its notification list):
     * "<month> dd, y | h.mm" followed by the lowercased am/pm marker.
     */
    public static String T0(double seconds) {
        Date date = new Date(TimeUnit.SECONDS.toMillis((long) seconds));
        return new SimpleDateFormat("LLLL dd, y | h.mm", Locale.US).format(date)
                + new SimpleDateFormat("a", Locale.US).format(date).toLowerCase(Locale.US);
    }

    /**
     * Hides the soft keyboard that the view's window shows; the view and whatever else holds the
     * activity's focus lose it.
     */
    public static void Z(w.p.c.p activity, View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        view.clearFocus();
        View focused = ((Activity) activity).getCurrentFocus();
        if (focused != null) {
            focused.clearFocus();
        }
    }
}
