/*
 * Two sharing options, each keeping a one-letter code equal to its b annotation, with a Companion
 * that turns a code back into an option.
 */
package net.zalrenor.app.data.models.enums;

import b0.r.c.f_2;
import b0.r.c.k;

import e.i.d.c0.b;

public enum CardShareAbility {
  @b("E") EVERYONE("E"),
  @b("N") NOT_ALLOWED("N");

  public static final Companion Companion = new Companion(null);

  CardShareAbility(String type) {
    this.type = type;
  }

  private final String type;

  public String getType() {
    return type;
  }

  public static final class Companion {
    private Companion() {}

    public Companion(f_2 marker) {
      this();
    }

    /**
     * Returns the first constant whose code k.a pairs with the input; any other code, for example
     * "X", falls back to EVERYONE.
     */
    public final CardShareAbility from(String type) {
      k.e(type, "s");
      CardShareAbility parsedType = null;
      for (CardShareAbility cardType : values()) {
        if (k.a(cardType.getType(), type)) {
          parsedType = cardType;
          break;
        }
      }
      return parsedType == null ? EVERYONE : parsedType;
    }
  }
}
