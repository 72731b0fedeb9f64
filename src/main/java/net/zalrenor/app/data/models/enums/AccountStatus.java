/*
 * Enumerates five account states, each holding a one-letter code that matches its b annotation,
 * and maps a code back to a state through the shared Companion instance.
 */
package net.zalrenor.app.data.models.enums;

import b0.r.c.f_2;
import b0.r.c.k;

import e.i.d.c0.b;

public enum AccountStatus {
    @b("U")
    UNVERIFIED("U"),
    @b("P")
    PASSWORD_REQUIRED("P"),
    @b("A")
    ACTIVE("A"),
    @b("C")
    CARD_REQUIRED("C"),
    @b("I")
    INACTIVE("I");

    public static final Companion Companion = new Companion(null);

    AccountStatus(String status) {
        this.status = status;
    }

    private final String status;

    public String getStatus() {
        return status;
    }

    public static final class Companion {
        private Companion() {}

        public Companion(f_2 marker) {
            this();
        }

        /**
         * Walks the constants in declaration order and keeps the first whose code k.a pairs with
         * the input; an unmatched code such as "X" yields UNVERIFIED instead of null.
         */
        public final AccountStatus from(String status) {
            k.e(status, "s");
            AccountStatus parsedStatus = null;
            for (AccountStatus acc : values()) {
                if (k.a(acc.getStatus(), status)) {
                    parsedStatus = acc;
                    break;
                }
            }
            return parsedStatus == null ? UNVERIFIED : parsedStatus;
        }
    }
}
