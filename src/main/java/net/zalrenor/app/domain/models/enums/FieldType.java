/*
 * Nine field kinds, each storing the one-letter code also used as its Gson SerializedName value,
 * so JSON text and getType agree; no lookup from code back to constant is provided here.
 */
package net.zalrenor.app.domain.models.enums;

import com.google.gson.annotations.SerializedName;

public enum FieldType {
    @SerializedName("N")
    NAME("N"),
    @SerializedName("E")
    EMAIL("E"),
    @SerializedName("M")
    MOBILE("M"),
    @SerializedName("A")
    ADDRESS("A"),
    @SerializedName("T")
    TAG("T"),
    @SerializedName("C")
    CONTENT("C"),
    @SerializedName("F")
    MEDIA("F"),
    @SerializedName("U")
    URL("U"),
    @SerializedName("O")
    OTHER("O");
    
    private final String type;

    private FieldType(String type) {
        this.type = type;
    }

    public final String getType() {
        return this.type;
    }
}
