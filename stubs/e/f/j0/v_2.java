/* com.facebook.login.LoginResult under the name R8 gave it (Facebook sign-in stand-in): a = its access token. */
package e.f.j0;

public final class v_2 {
    public final e.f.a a;

    public v_2(e.f.a token) {
        this.a = token;
    }
}
