package net.zalrenor.app.domain.models.enums;

import e.i.d.c0.b;

/**
 * Mirrors the data-layer FieldType. It has no from(), so parsing a code needs a loop over
 * values().
 */
public enum FieldType {
    @b("N")
    NAME("N"),
    @b("E")
    EMAIL("E"),
    @b("M")
    MOBILE("M"),
    @b("A")
    ADDRESS("A"),
    @b("T")
    TAG("T"),
    @b("C")
    CONTENT("C"),
    @b("F")
    MEDIA("F"),
    @b("U")
    URL("U"),
    @b("O")
    OTHER("O");
    
    private final String type;

    private FieldType(String type) {
        this.type = type;
    }

    public final String getType() {
        return this.type;
    }
}
