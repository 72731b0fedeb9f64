/*
 * Five card kinds whose Gson SerializedName values equal their stored one-letter codes, so
 * serialized names and getType agree; conversion from a code goes through the Companion.
 */
package net.zalrenor.app.domain.models.enums;

import b0.r.c.f_2;
import b0.r.c.k;

import com.google.gson.annotations.SerializedName;

public enum CardType {
    @SerializedName("P")
    PERSONAL("P"),
    @SerializedName("B")
    BUSINESS("B"),
    @SerializedName("S")
    SCANNED_MINE("S"),
    @SerializedName("I")
    IDENTITY("I"),
    @SerializedName("C")
    SCANNED_OTHER("C");
    
    public static final Companion Companion = new Companion(null);
    private final String type;

    public static final class Companion {
        private Companion() {
        }

        public Companion(f_2 marker) {
            this();
        }

        /**
         * Returns the first constant, in declaration order, whose code k.a pairs with the input;
         * unknown codes such as "Q" fall back to PERSONAL.
         */
        public final CardType from(String type) {
            k.e(type, "s");
            CardType cardType = null;
            for (CardType candidate : CardType.values()) {
                if (k.a(candidate.getType(), type)) {
                    cardType = candidate;
                    break;
                }
            }
            return cardType == null ? CardType.PERSONAL : cardType;
        }
    }

    private CardType(String type) {
        this.type = type;
    }

    public final String getType() {
        return this.type;
    }
}
