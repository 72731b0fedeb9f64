/*
 * org.nibor.autolink.internal.EmailScanner under the name R8 gave it: handed to g0.d.a.b, where it
 * turns e-mail scanning on in the library's LinkExtractor (which does the scanning);
 * domainMustHaveDot is the library's emailDomainMustHaveDot.
 */
package g0.d.a.e;

public final class a {
    public final boolean domainMustHaveDot;

    public a(boolean domainMustHaveDot) {
        this.domainMustHaveDot = domainMustHaveDot;
    }
}
