/*
 * io.michaelrocks.libphonenumber.android.PhoneNumberUtil under the name R8 gave it: holds the
 * library's instance; d = createInstance(context), E = parse(text, region), u = isValidNumber.
 */
package z.a.a.a;

import android.content.Context;

import io.michaelrocks.libphonenumber.android.NumberParseException;
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;

public final class i {
    final PhoneNumberUtil util;

    private i(PhoneNumberUtil util) {
        this.util = util;
    }

    /** createInstance */
    public static i d(Context context) {
        return new i(PhoneNumberUtil.createInstance(context));
    }

    /** parse */
    public n E(CharSequence numberToParse, String defaultRegion) throws e_2 {
        try {
            return new n(util.parse(numberToParse, defaultRegion));
        } catch (NumberParseException e) {
            throw new e_2(e);
        }
    }

    /** isValidNumber */
    public boolean u(n number) {
        return util.isValidNumber(number.number);
    }

    /** PhoneNumberUtil.Leniency (the one constant the code uses): names the library's. */
    public enum a {
        /**
         * Only VALID is defined here; the library's Leniency also has POSSIBLE, STRICT_GROUPING
         * and EXACT_GROUPING.
         */
        VALID(PhoneNumberUtil.Leniency.VALID);

        final PhoneNumberUtil.Leniency leniency;

        a(PhoneNumberUtil.Leniency leniency) {
            this.leniency = leniency;
        }
    }
}
