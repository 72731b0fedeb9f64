/*
 * io.michaelrocks.libphonenumber.android.PhoneNumberMatch under the name R8 gave it: c is the matched
 * number (number()).
 */
package z.a.a.a;

import io.michaelrocks.libphonenumber.android.PhoneNumberMatch;

public final class f_2 {
    /** number */
    public final n c;

    f_2(PhoneNumberMatch match) {
        this.c = new n(match.number());
    }
}
