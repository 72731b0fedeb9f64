/*
 * org.nibor.autolink.LinkType under the name R8 gave it (the library's is an enum): the same three
 * link types, in the library's order; each names the library constant it stands for.
 */
package g0.d.a;

import org.nibor.autolink.LinkType;

public enum d {
    URL(LinkType.URL),
    EMAIL(LinkType.EMAIL),
    WWW(LinkType.WWW);

    final LinkType type;

    d(LinkType type) {
        this.type = type;
    }
}
