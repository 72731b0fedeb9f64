/*
 * Item comparison rules for the note list. b treats two notes as the same item when their local
 * ids match. a additionally requires equal content, compared null-safely with Objects.equals, and
 * equal status. For example, the same id whose status moved from local to synced gives true from b
 * but false from a.
 */
package notes.adapter;

import java.util.Objects;

import net.zalrenor.app.domain.models.SavedNote;

import w.a0.b.n;

public final class NoteDiffCallback extends n.e_2 {
    // Same note with unchanged content and sync status.
    @Override
    public boolean a(Object oldObject, Object newObject) {
        SavedNote oldItem = (SavedNote) oldObject;
        SavedNote newItem = (SavedNote) newObject;
        return oldItem.getLocalId() == newItem.getLocalId() && Objects.equals(oldItem.getContent(), newItem.getContent())
                && oldItem.getStatus() == newItem.getStatus();
    }

    // Same note, compared by local id only.
    @Override
    public boolean b(Object oldObject, Object newObject) {
        SavedNote oldItem = (SavedNote) oldObject;
        SavedNote newItem = (SavedNote) newObject;
        return oldItem.getLocalId() == newItem.getLocalId();
    }
}
