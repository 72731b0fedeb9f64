/* com.facebook.GraphResponse under the name R8 gave it (Facebook sign-in stand-in): c = its error, if any. */
package e.f;

public final class v_2 {
    public final m c;

    public v_2(m error) {
        this.c = error;
    }
}
