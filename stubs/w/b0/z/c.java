/*
 * Stand-in under the shortened name that R8 gave androidx.room.util.StringUtil (room-runtime
 * 2.3.0): static members that hand on to the real StringUtil.
 */
package w.b0.z;

import androidx.room.util.StringUtil;

public final class c {
    private c() {
    }

    /** appendPlaceholders(builder, count) */
    public static void a(StringBuilder builder, int count) {
        StringUtil.appendPlaceholders(builder, count);
    }
}
