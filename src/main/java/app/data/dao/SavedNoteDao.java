/*
 * Declares reads and writes of SavedNote by id, card id and status. Each method that takes a
 * Continuation is a Kotlin suspend function as seen from Java, and its Object return carries the
 * result or the suspension marker.
 */
package app.data.dao;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import net.zalrenor.app.domain.models.SavedNote;

import androidx.paging.PagingSource;

public interface SavedNoteDao {

    Object getById(int id, Continuation<? super SavedNote> di);

    Object deleteAll(List<SavedNote> list, Continuation<? super Unit> di);

    Object deleteById(int id, Continuation<? super Unit> di);

    Object updateAll(List<SavedNote> list, Continuation<? super Unit> di);

    Object update(SavedNote note, Continuation<? super Unit> di);

    /**
     * Returns a PagingSource directly, with no Continuation.
     */
    PagingSource<Integer, SavedNote> pagingSource(int cardId);

    Object getAllByStatus(int status, Continuation<? super List<SavedNote>> di);

    Object getByCardAndStatus(int cardId, int status, Continuation<? super List<SavedNote>> di);
}
