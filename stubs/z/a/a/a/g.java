/*
 * io.michaelrocks.libphonenumber.android.PhoneNumberMatcher under the name R8 gave it: the iterator
 * over the library's matches (findNumbers(...).iterator()), each given as an f_2.
 */
package z.a.a.a;

import java.util.Iterator;

import io.michaelrocks.libphonenumber.android.PhoneNumberMatch;

public final class g implements Iterator<f_2> {
    private final Iterator<PhoneNumberMatch> matches;

    g(Iterator<PhoneNumberMatch> matches) {
        this.matches = matches;
    }

    @Override
    public boolean hasNext() {
        return matches.hasNext();
    }

    @Override
    public f_2 next() {
        return new f_2(matches.next());
    }
}
