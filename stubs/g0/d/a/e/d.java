/*
 * org.nibor.autolink.internal.UrlScanner under the name R8 gave it: handed to g0.d.a.b, where it
 * turns URL scanning on in the library's LinkExtractor (which does the scanning).
 */
package g0.d.a.e;

public final class d {
    public d() {
    }
}
