/*
 * Five visibility levels, each with a one-letter code that doubles as its Gson SerializedName
 * value, and a Companion that turns a code back into a level.
 */
package net.zalrenor.app.domain.models.enums;

import b0.r.c.f_2;
import b0.r.c.k;

import com.google.gson.annotations.SerializedName;

public enum CardVisibility {
    @SerializedName("E")
    EVERYONE("E"),
    @SerializedName("C")
    CONTACT_OF_CONTACT("C"),
    @SerializedName("H")
    HIDDEN("H"),
    @SerializedName("N")
    NEARBY_ONLY("N"),
    @SerializedName("S")
    SYSTEM("S");
    
    public static final Companion Companion = new Companion(null);
    private final String type;

    public static final class Companion {
        private Companion() {
        }

        public Companion(f_2 marker) {
            this();
        }

        /**
         * Checks constants in order and stops at the first whose code k.a pairs with the argument;
         * an unmatched code, for example "X", resolves to EVERYONE, so the result is never null.
         */
        public final CardVisibility from(String visibility) {
            k.e(visibility, "s");
            CardVisibility cardVisibility = null;
            for (CardVisibility candidate : values()) {
                if (k.a(candidate.getType(), visibility)) {
                    cardVisibility = candidate;
                    break;
                }
            }
            return cardVisibility == null ? EVERYONE : cardVisibility;
        }
    }

    private CardVisibility(String type) {
        this.type = type;
    }

    public final String getType() {
        return this.type;
    }
}
