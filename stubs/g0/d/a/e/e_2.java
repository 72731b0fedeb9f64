/*
 * org.nibor.autolink.internal.WwwScanner under the name R8 gave it: handed to g0.d.a.b, where it
 * turns "www." link scanning on in the library's LinkExtractor (which does the scanning).
 */
package g0.d.a.e;

public final class e_2 {
    public e_2() {
    }
}
