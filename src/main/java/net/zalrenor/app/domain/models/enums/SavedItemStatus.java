/*
 * Four saved-item states, each holding an integer status while Gson serializes it by the matching
 * digit string, so LOCAL__SAVED appears as "0" in JSON and getStatus returns 0.
 */
package net.zalrenor.app.domain.models.enums;

import com.google.gson.annotations.SerializedName;

public enum SavedItemStatus {
    @SerializedName("0")
    LOCAL__SAVED(0),
    @SerializedName("1")
    ONLINE__SYNCED(1),
    @SerializedName("2")
    ONLINE__EDITED_LOCAL(2),
    @SerializedName("3")
    ONLINE__DELETED_LOCAL(3);
    
    private final int status;

    private SavedItemStatus(int status) {
        this.status = status;
    }

    public final int getStatus() {
        return this.status;
    }
}
