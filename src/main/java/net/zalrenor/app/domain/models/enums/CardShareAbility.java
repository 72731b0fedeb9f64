/*
 * Two sharing options with one-letter codes that also serve as their Gson SerializedName values;
 * the Companion converts a code back into an option.
 */
package net.zalrenor.app.domain.models.enums;

import b0.r.c.f_2;
import b0.r.c.k;

import com.google.gson.annotations.SerializedName;

public enum CardShareAbility {
    @SerializedName("E")
    EVERYONE("E"),
    @SerializedName("N")
    NOT_ALLOWED("N");

    private final String type;

    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(f_2 marker) {
            this();
        }

        /**
         * Loops over values() and breaks on the first code k.a pairs with the argument; if none
         * does, EVERYONE is returned, so "X" maps to EVERYONE.
         */
        public final CardShareAbility from(String type) {
            k.e(type, "s");
            CardShareAbility cardShareAbility = null;
            for (CardShareAbility candidate : values()) {
                if (k.a(candidate.getType(), type)) {
                    cardShareAbility = candidate;
                    break;
                }
            }
            return cardShareAbility == null ? EVERYONE : cardShareAbility;
        }
    }

    private CardShareAbility(String type) {
        this.type = type;
    }

    public final String getType() {
        return this.type;
    }
}
