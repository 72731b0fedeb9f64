/*
 * Five visibility levels with one-letter codes mirrored in their b annotations, plus a Companion
 * lookup from code to level.
 */
package net.zalrenor.app.data.models.enums;

import b0.r.c.f_2;
import b0.r.c.k;

import e.i.d.c0.b;

public enum CardVisibility {
  @b("E") EVERYONE("E"),
  @b("C") CONTACT_OF_CONTACT("C"),
  @b("H") HIDDEN("H"),
  @b("N") NEARBY_ONLY("N"),
  @b("S") SYSTEM("S");

  public static final Companion Companion = new Companion(null);

  CardVisibility(String type) {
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
     * Checks each constant's code against the argument through k.a and returns the first hit; an
     * unknown code such as "Z" resolves to EVERYONE rather than failing.
     */
    public final CardVisibility from(String type) {
      k.e(type, "s");
      CardVisibility parsedType = null;
      for (CardVisibility cardType : values()) {
        if (k.a(cardType.getType(), type)) {
          parsedType = cardType;
          break;
        }
      }
      return parsedType == null ? EVERYONE : parsedType;
    }
  }
}
