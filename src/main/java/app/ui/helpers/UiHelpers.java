/*
 * Static helpers with no fields, so no state is kept between calls and each call works only on its
 * arguments. Most of them build text, either by appending to a StringBuilder the caller passes in
 * or by creating a new builder or string. The rest fill maps, sets and lists, inflate and find
 * views, log through Log, fetch view model factories, stores and fragment managers, and post
 * CardContentChanged events. Several methods pass their values to k.d or k.e before returning.
 */
package app.ui.helpers;

import android.content.Context;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.activity.ComponentActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.Fragment;

import b0.r.c.k;

import app.pcard.creating.PCardCreatingFragment;
import app.cards.pcard.updating.ui.PCardUpdatingFragment;
import app.navigation.base.GlideRequests;

import dagger.hilt.internal.Preconditions;

import e.a.a.e_2;

import g0.b.a.c;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlin.ResultKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

import net.zalrenor.app.domain.models.bus.CardContentChanged;

import org.greenrobot.eventbus.EventBus;
import org.xmlpull.v1.XmlPullParser;

import w.b.c.h;
import w.p.c.d0_2;
import w.p.c.m;
import w.t.i0_2;
import w.t.j0;

public class UiHelpers {

    /**
     * waitingText goes only to k.d together with the button; the text the button shows comes from
     * the resource id, looked up through fragment.M0().
     */
    public static void setButtonTextFromCreating(AppCompatButton btn, String waitingText, PCardCreatingFragment fragment, int buttonTextId){
        k.d(btn,waitingText);
        String buttonText= fragment.M0().getString(buttonTextId);
        btn.setText(buttonText);
    }
    /**
     * Same steps as the creating variant, for the updating fragment type.
     */
    public static void setButtonTextFromUpdating(AppCompatButton btn, String waitingText, PCardUpdatingFragment fragment, int buttonTextId){
        k.d(btn,waitingText);
        String buttonText= fragment.M0().getString(buttonTextId);
        btn.setText(buttonText);
    }

    /**
     * Appends to the caller's builder, so the result includes whatever sb already held, and sb
     * keeps the new text: sb "x", a "y", b "z" gives "xyz".
     */
    public static String appendTwo(StringBuilder sb, String a, String b) {
        sb.append(a); sb.append(b); return sb.toString();
    }

    public static String appendThree(StringBuilder sb, String a, String b, String c) {
        sb.append(a); sb.append(b); sb.append(c); return sb.toString();
    }

    /**
     * The list is appended through its toString, so a list of 1 and 2 with suffix ";" adds "[1,
     * 2];", and a null list adds "null".
     */
    public static String appendList(StringBuilder sb, List part, String suffix) {
        sb.append(part); sb.append(suffix); return sb.toString();
    }

    public static String appendParserPosition(XmlPullParser parser, StringBuilder sb, String suffix) {
        sb.append(parser.getPositionDescription()); sb.append(suffix); return sb.toString();
    }

    public static StringBuilder newBuilderFromChar(char c) {
        return new StringBuilder().append(c);
    }

    /**
     * cap only sets the starting capacity, and the builder grows past it if needed; a negative cap
     * throws NegativeArraySizeException.
     */
    public static StringBuilder newBuilderWithCapacity(int cap, String a, String b, String c, String d) {
        return new StringBuilder(cap).append(a).append(b).append(c).append(d);
    }

    public static StringBuilder newBuilderFromString(String s) {
        return new StringBuilder().append(s);
    }

    /**
     * The int is appended as decimal text, so ("id=", 7, ";") gives "id=7;".
     */
    public static StringBuilder newBuilderFromStringInt(String a, int n, String b) {
        return new StringBuilder().append(a).append(n).append(b);
    }

    /**
     * The context comes from v, not from parent. When attachToRoot is true and parent is not null,
     * inflate returns parent rather than the inflated view.
     */
    public static View inflateView(ViewGroup v, String msg, int layoutRes, ViewGroup parent, boolean attachToRoot) {
        k.e(v, msg);
        Context context = v.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        return inflater.inflate(layoutRes, parent, attachToRoot);
    }

    public static StringBuilder buildMixed(String a, int n, String b, int n2, String c) {
        return new StringBuilder().append(a).append(n).append(b).append(n2).append(c);
    }

    public static StringBuilder concatTwo(String a, String b) {
        return new StringBuilder().append(a).append(b);
    }

    public static StringBuilder concatThree(String a, String b, String c) {
        return new StringBuilder().append(a).append(b).append(c);
    }

    /**
     * Stores the reference to old under the boxed key, which replaces any earlier entry for that
     * key. It then returns a new list whose first element is newItem.
     */
    public static ArrayList putAndCreateList(int key, HashMap map, ArrayList old, int newCap, String newItem) {
        map.put(key, old);
        ArrayList created = new ArrayList<>(newCap);
        created.add(newItem);
        return created;
    }

    /**
     * addItem goes into current before old is stored, and the returned list starts empty with
     * newCap as its initial capacity.
     */
    public static ArrayList addPutAndCreate(ArrayList current, String addItem, int key, HashMap map, ArrayList old, int newCap) {
        current.add(addItem);
        map.put(key, old);
        return new ArrayList<>(newCap);
    }

    /**
     * The copy is taken first so that later changes to src do not show through; put or remove on
     * the result throws UnsupportedOperationException.
     */
    public static Map copyUnmodifiable(HashMap src) {
        return Collections.unmodifiableMap(new HashMap<>(src));
    }

    public static void logWarnBuilt(int cap, String a, String b, String c, String tag) {
        Log.w(tag, new StringBuilder(cap).append(a).append(b).append(c).toString());
    }

    /**
     * Keys k1 to k4 map to boxed v1 to v4 in order, so a repeated key keeps the later value: if k3
     * equals k1, k1 ends up mapped to v3.
     */
    public static void putFourEntries(int v1, HashMap map, String k1, int v2, String k2, int v3, String k3, int v4, String k4) {
        map.put(k1, v1);
        map.put(k2, v2);
        map.put(k3, v3);
        map.put(k4, v4);
    }

    /**
     * The visibility is set before the lookup; findViewById returns null when no view under parent
     * has the id, and that result still goes to k.d with msg.
     */
    public static View setVisibilityAndFind(ImageView ind, int vis, View parent, int id, String msg) {
        ind.setVisibility(vis);
        View result = parent.findViewById(id);
        k.d(result, msg);
        return result;
    }

    /**
     * The int is appended in decimal, so ("count ", 3) logs "count 3" under tag.
     */
    public static void logDebugConcat(String prefix, int msg, String tag) {
        Log.d(tag, prefix + msg);
    }

    public static void logWarnConcat(String prefix, int msg, String tag) {
        Log.w(tag, prefix + msg);
    }

    public static void logWarnTwo(String prefix, String msg, String tag) {
        Log.w(tag, prefix + msg);
    }

    /**
     * Returns nothing; the caller reads the result from sb.
     */
    public static void appendFour(StringBuilder sb, int a, String b, int c, String d) {
        sb.append(a); sb.append(b); sb.append(c); sb.append(d);
    }

    /**
     * Example: input 5, min 2, factor 10, offset 1 gives (5 - 2) * 10 + 1 = 31.
     */
    public static float scaleAndOffset(float input, float min, float factor, float offset) {
        return (input - min) * factor + offset;
    }

    public static void appendAndLogWarn(StringBuilder sb, String suffix, String tag) {
        sb.append(suffix);
        Log.w(tag, sb.toString());
    }

    /**
     * Multiplying before dividing keeps precision, and the division truncates toward zero: 7, 3,
     * 2, 1 gives 21 / 2 = 10, plus 1 = 11. The product wraps if it leaves the int range.
     */
    public static int scaleIntAndOffset(int input, int factor, int divisor, int offset) {
        return input * factor / divisor + offset;
    }

    public static void appendFourStrings(StringBuilder sb, String a, String b, String c, String d) {
        sb.append(a); sb.append(b); sb.append(c); sb.append(d);
    }

    /**
     * v goes to k.d with errorMsg before v.y() is called, and the returned manager goes to k.d
     * with msg.
     */
    public static d0_2 getFragmentManagerChecked(h v, String errorMsg, String msg) {
        k.d(v, errorMsg);
        d0_2 mgr = v.y();
        k.d(mgr, msg);
        return mgr;
    }

    public static void makeUnmodifiableCopyDiscard(HashMap map) {
        Collections.unmodifiableMap(new HashMap<>(map));
    }

    /**
     * Uses the default factory of the activity returned by G1(), not of the fragment itself.
     */
    public static i0_2.b getDefaultFactory(m fragment, String msg) {
        ComponentActivity act = fragment.G1();
        k.d(act, msg);
        return i0_2.b.of(act.getDefaultViewModelProviderFactory());
    }

    /**
     * HashSet drops duplicates, so the set grows by zero to four entries.
     */
    public static void addFourToSet(HashSet set, String first, String second, String third, String fourth) {
        set.add(first); set.add(second); set.add(third); set.add(fourth);
    }

    /**
     * The store is built from the activity's ViewModelStore, so its view models are tied to the
     * activity rather than to the fragment.
     */
    public static j0 getViewModelStoreChecked(m fragment, String a, String msg) {
        ComponentActivity act = fragment.G1();
        k.d(act, a);
        j0 store = new j0(act.getViewModelStore());
        k.d(store, msg);
        return store;
    }

    /**
     * A null result from inflate throws NullPointerException carrying msg.
     */
    public static View inflateNonNull(e_2 frag, int layoutRes, LinearLayout root, boolean attachToRoot, String msg) {
        View v = frag.getLayoutInflater().inflate(layoutRes, root, attachToRoot);
        Objects.requireNonNull(v, msg);
        return v;
    }

    public static String buildStringTwo(int cap, String a, int n) {
        return new StringBuilder(cap).append(a).append(n).toString();
    }

    /**
     * A new CardContentChanged is created for each call and handed to bus.f.
     */
    public static void postCardContentChanged(c bus) {
        bus.f(new CardContentChanged());
    }

    public static String buildStringFour(int cap, String a, int n, String b, int n2) {
        return new StringBuilder(cap).append(a).append(n).append(b).append(n2).toString();
    }

    public static String buildStringThree(int cap, String a, String b) {
        return new StringBuilder(cap).append(a).append(b).toString();
    }

    public static String buildStringFive(int cap, String a, String b, String c) {
        return new StringBuilder(cap).append(a).append(b).append(c).toString();
    }

    /**
     * Each call wraps mgr in a new w.p.c.a, which is checked through k.d with msg.
     */
    public static w.p.c.a beginTransaction(d0_2 mgr, String msg) {
        w.p.c.a tx = new w.p.c.a(mgr);
        k.d(tx, msg);
        return tx;
    }

    /**
     * Writes the simple name twice: for class Foo with a "/" and b "!", the text "Foo/Foo!" is
     * added after sb's existing content. An anonymous class has an empty simple name.
     */
    public static String appendSimpleNames(Class cls, StringBuilder sb, String a, String b) {
        sb.append(cls.getSimpleName()); sb.append(a);
        sb.append(cls.getSimpleName()); sb.append(b);
        return sb.toString();
    }

    /**
     * A null s gives "null" followed by the number, for example "null5".
     */
    public static String concatStringInt(String s, int n) {
        return s + n;
    }

    /**
     * String.valueOf turns a null s into "null", so null with add 2 gives 6, while "abc" with 2
     * gives 5.
     */
    public static int lengthPlus(String s, int add) {
        return String.valueOf(s).length() + add;
    }

    public static String concatStringIntString(String a, int n, String b) {
        return a + n + b;
    }

    public static String concatStringIntStringInt(String a, int n, String b, int m) {
        return a + n + b + m;
    }

    public static String concatFive(String a, int n, String b, int m, String c) {
        return a + n + b + m + c;
    }

    /**
     * The long is written in decimal with no separator.
     */
    public static String concatLong(String tag, long id) {
        return tag + id;
    }

    public static String concatLongString(String tag, long id, String rest) {
        return tag + id + rest;
    }

    public static String concatUri(String s, Uri uri) {
        return s + uri;
    }

    /**
     * Uses the activity's toString; a null activity shows as "null".
     */
    public static String concatActivity(String s, m activity, String suffix) {
        return s + activity + suffix;
    }

    public static String concatObject(String s, Object kClass) {
        return s + kClass;
    }

    public static String concatStrings(String a, String b) {
        return a + b;
    }

    public static String concatThreeStrings(String a, String b, String c) {
        return a + b + c;
    }

    /**
     * Overflow wraps silently. Example: "a" hashes to 97, so base 3 and factor 31 give (97 + 3) *
     * 31 = 3100.
     */
    public static int hashTimes(String s, int base, int factor) {
        return (s.hashCode() + base) * factor;
    }

    public static String concatType(String tag, Type t) {
        return tag + t;
    }

    public static String appendIntAndString(StringBuilder sb, int n, String path) {
        sb.append(n); sb.append(path); return sb.toString();
    }

    public static StringBuilder createStringBuilder(String s) {
        return new StringBuilder().append(s);
    }

    /**
     * Same effect as appendTwo: the text goes onto the caller's builder, and its full content is
     * returned.
     */
    public static String appendBoth(StringBuilder sb, String a, String b) {
        sb.append(a); sb.append(b); return sb.toString();
    }

    /** Hilt's Preconditions.checkState: an IllegalStateException carrying msg when cond is false. */
    public static void checkState(boolean cond, String msg) {
        Preconditions.checkState(cond, msg);
    }

    /** Kotlin's throwOnFailure: a failed Result rethrows its exception. */
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** CoroutineScope.launch with Kotlin's default-argument mask (1: no context, 2: DEFAULT start). */
    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask, Object marker) {
        return e.q.a.a.j0(scope, context, start, block, mask, marker);
    }

    /** The Hilt fragment's default view model factory: the component's, else the fragment's own. */
    public static i0_2.b getFragmentFactory(Fragment fragment) {
        return e.q.a.a.S(fragment);
    }

    /**
     * Returns the same as getFragmentFactory, through the same call.
     */
    public static i0_2.b defaultViewModelFactory(Fragment fragment) {
        return e.q.a.a.S(fragment);
    }

    /**
     * Delegates to getFragmentManagerChecked, so the same two k.d checks apply.
     */
    public static d0_2 getSupportFragmentManager(h activity, String errorMsg, String msg) {
        return getFragmentManagerChecked(activity, errorMsg, msg);
    }

    /**
     * Identical to getSupportFragmentManager.
     */
    public static d0_2 getFragmentManager(h activity, String errorMsg, String msg) {
        return getFragmentManagerChecked(activity, errorMsg, msg);
    }

    /** GlideApp.with(view): the app's request manager for the view's host. */
    public static GlideRequests glideWith(View view) {
        return e.q.a.a.Z0(view);
    }

    /** Seconds since the epoch as the day-and-time text the note and task rows show. */
    public static String toDisplayDate(double seconds) {
        return e.q.a.a.T0(seconds);
    }

    /**
     * Posts on the bus returned by c.b().
     */
    public static void postCardContentChanged() {
        postCardContentChanged(c.b());
    }

    /**
     * post delivers the new event to the subscribers registered on this EventBus for
     * CardContentChanged.
     */
    public static void postCardContentChanged(EventBus bus) {
        bus.post(new CardContentChanged());
    }

}
