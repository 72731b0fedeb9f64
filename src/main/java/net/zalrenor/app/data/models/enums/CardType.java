/*
 * Five card kinds, each pairing a constant with the one-letter code in its b annotation; the
 * Companion resolves a code to its kind.
 */
package net.zalrenor.app.data.models.enums;

import b0.r.c.f_2;
import b0.r.c.k;

import e.i.d.c0.b;

public enum CardType {
  @b("P") PERSONAL("P"),
  @b("B") BUSINESS("B"),
  @b("S") SCANNED_MINE("S"),
  @b("I") IDENTITY("I"),
  @b("C") SCANNED_OTHER("C");

  public static final Companion Companion = new Companion(null);

  CardType(String type) {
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
     * Scans values() in order and stops at the first code k.a pairs with the argument; with no
     * match the result is PERSONAL, so callers never get null.
     */
    public final CardType from(String type) {
      k.e(type, "s");
      CardType parsedType = null;
      for (CardType cardType : values()) {
        if (k.a(cardType.getType(), type)) {
          parsedType = cardType;
          break;
        }
      }
      return parsedType == null ? PERSONAL : parsedType;
    }
  }
}
