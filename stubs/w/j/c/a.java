/*
 * androidx.core.content.ContextCompat under the name R8 gave it: b(context, id) is
 * getColor(context, id).
 */
package w.j.c;

import android.content.Context;

import androidx.core.content.ContextCompat;

public final class a {
    private a() {
    }

    /** getColor */
    public static int b(Context context, int id) {
        return ContextCompat.getColor(context, id);
    }
}
