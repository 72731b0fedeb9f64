/* com.facebook.FacebookException under the name R8 gave it (Facebook sign-in stand-in). */
package e.f;

public class j extends RuntimeException {
    public j(String message) {
        super(message);
    }
}
