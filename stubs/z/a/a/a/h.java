/*
 * The Iterable that io.michaelrocks.libphonenumber.android.PhoneNumberUtil.findNumbers(text, region,
 * leniency, maxTries) returns, under the name R8 gave it: iterates the library's findNumbers.
 */
package z.a.a.a;

import java.util.Iterator;

public final class h implements Iterable<f_2> {
    private final i util;
    private final CharSequence text;
    private final String region;
    private final i.a leniency;
    private final long maxTries;

    public h(i util, CharSequence text, String region, i.a leniency, long maxTries) {
        this.util = util;
        this.text = text;
        this.region = region;
        this.leniency = leniency;
        this.maxTries = maxTries;
    }

    @Override
    public Iterator<f_2> iterator() {
        return new g(util.util.findNumbers(text, region, leniency.leniency, maxTries).iterator());
    }
}
