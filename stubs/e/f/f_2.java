/* com.facebook.CallbackManager under the name R8 gave it (Facebook sign-in stand-in). */
package e.f;

public interface f_2 {
}
