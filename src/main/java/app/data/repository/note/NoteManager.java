/*
 * Note operations in the Java shape of Kotlin suspend functions: each method takes a Continuation
 * last and returns Object. observeNote yields a Flow of PagingData of SavedNote for an id, and the
 * other four complete with Unit.
 */
package app.data.repository.note;

import kotlinx.coroutines.flow.Flow;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

import net.zalrenor.app.domain.models.SavedNote;

import androidx.paging.PagingData;

public interface NoteManager {
    Object observeNote(int id, Continuation<? super Flow<PagingData<SavedNote>>> continuation);

    Object saveNote(SavedNote savedNote, Continuation<? super Unit> continuation);

    Object updateNote(SavedNote savedNote, Continuation<? super Unit> continuation);

    Object deleteNote(SavedNote savedNote, Continuation<? super Unit> continuation);

    Object syncNotes(Continuation<? super Unit> continuation);
}
