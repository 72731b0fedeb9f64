/*
 * org.nibor.autolink.LinkSpan under the name R8 gave it: a = getBeginIndex(), b = getEndIndex() of
 * the library's span it holds.
 */
package g0.d.a;

import org.nibor.autolink.LinkSpan;

public final class c {
    private final LinkSpan span;

    c(LinkSpan span) {
        this.span = span;
    }

    /** getBeginIndex */
    public int a() {
        return span.getBeginIndex();
    }

    /** getEndIndex */
    public int b() {
        return span.getEndIndex();
    }
}
