/*
 * com.facebook.FacebookCallback under the name R8 gave it (Facebook sign-in stand-in):
 * a = onSuccess(LoginResult), b = onCancel(), c = onError(FacebookException).
 */
package e.f;

public interface h {
    void a(Object result);

    void b();

    void c(j error);
}
