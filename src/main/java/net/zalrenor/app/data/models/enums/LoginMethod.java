/*
 * Three login methods, each tied to the one-letter code in its b annotation, with a Companion that
 * maps a code back to a method.
 */
package net.zalrenor.app.data.models.enums;

import b0.r.c.f_2;
import b0.r.c.k;

import e.i.d.c0.b;

public enum LoginMethod {
  @b("P") PASSWORD("P"),
  @b("G") GOOGLE("G"),
  @b("F") FACEBOOK("F");

  public static final Companion Companion = new Companion(null);

  LoginMethod(String method) {
    this.method = method;
  }

  private final String method;

  public String getMethod() {
    return method;
  }

  public static final class Companion {
    private Companion() {}

    public Companion(f_2 marker) {
      this();
    }

    /**
     * Returns the first method whose code k.a pairs with the argument; any unmatched code, say
     * "X", yields PASSWORD, so the result is never null.
     */
    public final LoginMethod from(String method) {
      k.e(method, "s");
      LoginMethod parsedMethod = null;
      for (LoginMethod loginMethod : values()) {
        if (k.a(loginMethod.getMethod(), method)) {
          parsedMethod = loginMethod;
          break;
        }
      }
      return parsedMethod == null ? PASSWORD : parsedMethod;
    }
  }
}
