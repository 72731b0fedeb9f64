/*
 * org.nibor.autolink.LinkExtractor under the name R8 gave it: built from the scanners of the
 * enabled link types (a null scanner leaves its type off), it holds the library's LinkExtractor
 * (LinkExtractor.builder().linkTypes(...).build()); `new a(text)` iterates extractLinks(text).
 */
package g0.d.a;

import java.util.EnumSet;
import java.util.Iterator;

import org.nibor.autolink.LinkExtractor;
import org.nibor.autolink.LinkSpan;
import org.nibor.autolink.LinkType;

public final class b {
    private final LinkExtractor extractor;

    public b(g0.d.a.e.d urlScanner, g0.d.a.e.e_2 wwwScanner, g0.d.a.e.a emailScanner, Object unused) {
        EnumSet<LinkType> types = EnumSet.noneOf(LinkType.class);
        if (urlScanner != null) {
            types.add(d.URL.type);
        }
        if (wwwScanner != null) {
            types.add(d.WWW.type);
        }
        LinkExtractor.Builder builder = LinkExtractor.builder();
        if (emailScanner != null) {
            types.add(d.EMAIL.type);
            builder.emailDomainMustHaveDot(emailScanner.domainMustHaveDot);
        }
        this.extractor = builder.linkTypes(types).build();
    }

    /** The links of one text, in order (extractLinks(text).iterator()). */
    public final class a implements Iterator<c> {
        private final Iterator<LinkSpan> links;

        public a(CharSequence text) {
            this.links = extractor.extractLinks(text).iterator();
        }

        @Override
        public boolean hasNext() {
            return links.hasNext();
        }

        @Override
        public c next() {
            return new c(links.next());
        }
    }
}
