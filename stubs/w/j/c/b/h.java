/*
 * androidx.core.content.res.ResourcesCompat under the name R8 gave it: c(context, id) is
 * getFont(context, id).
 */
package w.j.c.b;

import android.content.Context;
import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;

public final class h {
    private h() {
    }

    /** getFont */
    public static Typeface c(Context context, int id) {
        return ResourcesCompat.getFont(context, id);
    }
}
