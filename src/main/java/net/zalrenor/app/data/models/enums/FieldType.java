/*
 * Nine field kinds, each holding the one-letter code also given in its b annotation; there is no
 * lookup from code back to constant, so getType is the only conversion.
 */
package net.zalrenor.app.data.models.enums;

import e.i.d.c0.b;

public enum FieldType {
  @b("N") NAME("N"),
  @b("E") EMAIL("E"),
  @b("M") MOBILE("M"),
  @b("A") ADDRESS("A"),
  @b("T") TAG("T"),
  @b("C") CONTENT("C"),
  @b("F") MEDIA("F"),
  @b("U") URL("U"),
  @b("O") OTHER("O");

  FieldType(String type) {
    this.type = type;
  }

  private final String type;

  public String getType() {
    return type;
  }
}
