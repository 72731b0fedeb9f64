/*
 * io.michaelrocks.libphonenumber.android.NumberParseException under the name R8 gave it: thrown by
 * i.E(...) with the library's exception as its cause.
 */
package z.a.a.a;

public class e_2 extends Exception {
    public e_2(Throwable cause) {
        // The library's error type is reachable only through getCause().
        super(cause.getMessage(), cause);
    }
}
