/* com.facebook.FacebookRequestError under the name R8 gave it (Facebook sign-in stand-in): a = getErrorMessage(). */
package e.f;

public final class m {
    private final String message;

    public m(String message) {
        this.message = message;
    }

    public String a() {
        return message;
    }
}
