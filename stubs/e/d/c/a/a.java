/*
 * Stand-in for R8's outlined code (com.android.tools.r8.GeneratedOutlineSupport) under the name it
 * gave it: each member is a code sequence that R8 pulled out of several places (a null check and
 * an inflate, a transaction begun, a StringBuilder started), done with the real calls.
 */
package e.d.c.a;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import g0.b.a.c;

import kotlin.jvm.internal.Intrinsics;

import net.zalrenor.app.domain.models.bus.CardContentChanged;

import w.p.c.d0_2;
import w.p.c.p;
import w.t.i0_2;
import w.t.j0;

public final class a {
    private a() {
    }

    /** The parameter checked non-null, then a layout inflated with the parent's context. */
    public static View I(ViewGroup parent, String name, int layoutRes, ViewGroup root, boolean attachToRoot) {
        Intrinsics.checkNotNullParameter(parent, name);
        return LayoutInflater.from(parent.getContext()).inflate(layoutRes, root, attachToRoot);
    }

    /** One icon's visibility set, then the next view looked up by id in parent (non-null). */
    public static View T(ImageView icon, int visibility, View parent, int id, String expression) {
        icon.setVisibility(visibility);
        View next = parent.findViewById(id);
        Intrinsics.checkNotNullExpressionValue(next, expression);
        return next;
    }

    /** fragmentManager.beginTransaction(), checked non-null. */
    public static w.p.c.a i0(d0_2 fragmentManager, String expression) {
        w.p.c.a transaction = new w.p.c.a(fragmentManager);
        Intrinsics.checkNotNullExpressionValue(transaction, expression);
        return transaction;
    }

    /** activity.supportFragmentManager, with the activity and the manager checked non-null. */
    public static d0_2 c(p activity, String activityExpression, String expression) {
        Intrinsics.checkNotNullExpressionValue(activity, activityExpression);
        d0_2 fragmentManager = activity.y();
        Intrinsics.checkNotNullExpressionValue(fragmentManager, expression);
        return fragmentManager;
    }

    /** requireActivity().defaultViewModelProviderFactory */
    public static i0_2.b d(Fragment fragment, String expression) {
        FragmentActivity activity = fragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, expression);
        return i0_2.b.of(activity.getDefaultViewModelProviderFactory());
    }

    /** requireActivity().viewModelStore, both checked non-null. */
    public static j0 e(Fragment fragment, String activityExpression, String expression) {
        FragmentActivity activity = fragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, activityExpression);
        j0 store = new j0(activity.getViewModelStore());
        Intrinsics.checkNotNullExpressionValue(store, expression);
        return store;
    }

    /** A StringBuilder started with a char. */
    public static StringBuilder E(char first) {
        StringBuilder builder = new StringBuilder();
        builder.append(first);
        return builder;
    }

    /** A StringBuilder started with a string. */
    public static StringBuilder G(String first) {
        StringBuilder builder = new StringBuilder();
        builder.append(first);
        return builder;
    }

    /** Two strings appended to the builder, then its text. */
    public static String z(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }

    /** bus.post(CardContentChanged()) */
    public static void f0(c bus) {
        bus.f(new CardContentChanged());
    }
}
