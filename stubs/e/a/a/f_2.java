/*
 * com.afollestad.materialdialogs.customview.DialogCustomViewExtKt (material-dialogs 3.x) under the
 * name R8 gave it: customView$default and getCustomView, on the dialog held by e_2.
 */
package e.a.a;

import android.view.View;

import com.afollestad.materialdialogs.customview.DialogCustomViewExtKt;

public final class f_2 {
    private f_2() {
    }

    /** customView$default(dialog, viewRes, view, scrollable, noVerticalPadding, horizontalPadding, dialogWrapContent, mask) */
    public static e_2 k(e_2 d, Integer viewRes, View view, boolean scrollable, boolean noVerticalPadding,
                        boolean horizontalPadding, boolean dialogWrapContent, int mask) {
        // every flag defaults to false
        DialogCustomViewExtKt.customView(d.dialog, (mask & 1) != 0 ? null : viewRes, (mask & 2) != 0 ? null : view,
                (mask & 4) == 0 && scrollable, (mask & 8) == 0 && noVerticalPadding,
                (mask & 16) == 0 && horizontalPadding, (mask & 32) == 0 && dialogWrapContent);
        return d;
    }

    /** getCustomView(dialog) */
    public static View q(e_2 d) {
        return DialogCustomViewExtKt.getCustomView(d.dialog);
    }
}
