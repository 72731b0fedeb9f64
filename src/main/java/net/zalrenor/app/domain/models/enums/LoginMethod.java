/*
 * Three login methods keyed by one-letter codes that match their Gson SerializedName values; the
 * static from forwards to the Companion, which does the actual lookup.
 */
package net.zalrenor.app.domain.models.enums;

import b0.r.c.f_2;
import b0.r.c.k;

import com.google.gson.annotations.SerializedName;

public enum LoginMethod {
    @SerializedName("P")
    PASSWORD("P"),
    @SerializedName("G")
    GOOGLE("G"),
    @SerializedName("F")
    FACEBOOK("F");

    private final String method;

    public static final Companion Companion = new Companion(null);

    public static LoginMethod from(String method) {
        return Companion.from(method);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(f_2 marker) {
            this();
        }

        /**
         * Keeps the first constant whose code k.a pairs with the argument and stops scanning; an
         * unmatched code such as "X" yields PASSWORD, never null.
         */
        public final LoginMethod from(String method) {
            k.e(method, "s");
            LoginMethod loginMethod = null;
            for (LoginMethod candidate : LoginMethod.values()) {
                if (k.a(candidate.getMethod(), method)) {
                    loginMethod = candidate;
                    break;
                }
            }
            return loginMethod == null ? LoginMethod.PASSWORD : loginMethod;
        }
    }

    private LoginMethod(String method) {
        this.method = method;
    }

    public final String getMethod() {
        return this.method;
    }
}
