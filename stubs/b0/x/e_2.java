/*
 * kotlin.text.StringsKt under the name R8 gave the merged static facade: each member hands on to
 * Kotlin's own (kotlin-stdlib, served). The $default forms take Kotlin's mask of defaulted
 * arguments (bit 0: ignoreCase left out, so false).
 */
package b0.x;

import kotlin.text.StringsKt;

public final class e_2 {
    private e_2() {
    }

    /** startsWith$default(String, String, boolean, int, Object) */
    public static boolean C(String text, String prefix, boolean ignoreCase, int mask) {
        if ((mask & 2) != 0) {
            ignoreCase = false;
        }
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    /** trim(CharSequence) */
    public static CharSequence G(CharSequence text) {
        return StringsKt.trim(text);
    }

    /** contains$default(CharSequence, CharSequence, boolean, int, Object) */
    public static boolean c(CharSequence text, CharSequence other, boolean ignoreCase, int mask) {
        if ((mask & 2) != 0) {
            ignoreCase = false;
        }
        return StringsKt.contains(text, other, ignoreCase);
    }
}
