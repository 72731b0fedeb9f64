/*
 * io.michaelrocks.libphonenumber.android.Phonenumber$PhoneNumber under the name R8 gave it: holds
 * the library's parsed number; h is its national number (getNationalNumber()).
 */
package z.a.a.a;

import io.michaelrocks.libphonenumber.android.Phonenumber;

public final class n {
    /** nationalNumber */
    public final long h;

    final Phonenumber.PhoneNumber number;

    n(Phonenumber.PhoneNumber number) {
        this.number = number;
        this.h = number.getNationalNumber();
    }
}
