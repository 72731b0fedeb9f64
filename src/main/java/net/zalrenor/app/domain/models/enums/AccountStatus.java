/*
 * Five account states keyed by one-letter codes. Each constant's Gson SerializedName matches its
 * stored code, so JSON values and getStatus agree. Lookup goes through the Companion instance, and
 * the static from simply forwards to it.
 */
package net.zalrenor.app.domain.models.enums;

import b0.r.c.f_2;
import b0.r.c.k;

import com.google.gson.annotations.SerializedName;

public enum AccountStatus {
    @SerializedName("U")
    UNVERIFIED("U"),
    @SerializedName("P")
    PASSWORD_REQUIRED("P"),
    @SerializedName("A")
    ACTIVE("A"),
    @SerializedName("C")
    CARD_REQUIRED("C"),
    @SerializedName("I")
    INACTIVE("I");
    
    public static final Companion Companion = new Companion(null);

    public static AccountStatus from(String status) {
        return Companion.from(status);
    }
    private final String status;

    public static final class Companion {
        private Companion() {
        }

        public Companion(f_2 marker) {
            this();
        }

        /**
         * Tests constants in declaration order and keeps the first whose code k.a pairs with the
         * input; unmatched text such as "Z" returns UNVERIFIED, never null.
         */
        public final AccountStatus from(String status) {
            k.e(status, "s");
            AccountStatus accountStatus = null;
            for (AccountStatus candidate : AccountStatus.values()) {
                if (k.a(candidate.getStatus(), status)) {
                    accountStatus = candidate;
                    break;
                }
            }
            return accountStatus == null ? AccountStatus.UNVERIFIED : accountStatus;
        }
    }

    private AccountStatus(String status) {
        this.status = status;
    }

    public final String getStatus() {
        return this.status;
    }
}
