/* com.facebook.AccessToken under the name R8 gave it (Facebook sign-in stand-in): k = the token string. */
package e.f;

public final class a {
    public final String k;

    public a(String token) {
        this.k = token;
    }
}
