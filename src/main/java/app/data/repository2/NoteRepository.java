/*
 * Declares note operations, some dealing in Note values and others in SavedNote values; uploadNote
 * is the member that takes SavedNote values and returns Note values. Every member except
 * observeNote follows the Kotlin coroutine convention, ending in a Continuation and returning
 * Object, while observeNote returns a Flow of PagingData that emits page snapshots while it is
 * collected.
 */
package app.data.repository2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import java.util.List;

import net.zalrenor.app.data.models.ErrorResponse;
import net.zalrenor.app.domain.models.NetworkError;
import net.zalrenor.app.domain.models.Note;
import net.zalrenor.app.domain.models.SavedNote;
import net.zalrenor.app.domain.models.ServerError;

import androidx.paging.PagingData;

public interface NoteRepository {

    Object fetchAllNotesOfAContact(int i, String str, Continuation<? super List<Note>> continuation);

    Object updateNote(String str, int i, String str2, Continuation<? super Note> continuation);

    Object deleteNote(int i, Continuation<? super Unit> continuation);

    Object getDeletedNotes(Continuation<? super List<SavedNote>> continuation);

    Object saveNotes(List<Note> list, Continuation<? super Unit> continuation);

    Object getNotesByOwner(int i, Continuation<? super List<SavedNote>> continuation);

    Object getPendingNotes(Continuation<? super List<SavedNote>> continuation);

    Object getNote(int i, Continuation<? super SavedNote> continuation);

    Flow<PagingData<SavedNote>> observeNote(int i);

    /**
     * UnknownError is written with its package because a bare UnknownError would resolve to
     * java.lang.UnknownError, which every Java file sees without an import.
     */
    Object uploadNote(String str, List<SavedNote> list, Continuation<? super List<Note>> continuation) throws NetworkError, ServerError, net.zalrenor.app.domain.models.UnknownError;

    Object saveNote(SavedNote savedNote, Continuation<? super Unit> continuation);

    Object getUnsyncedNotes(Continuation<? super List<SavedNote>> continuation);

    Object deleteNotes(List<SavedNote> list, Continuation<? super Unit> continuation);

    /**
     * Unlike deleteNote, whose result is Unit, this result type takes ErrorResponse as its second
     * type argument.
     */
    Object deleteNoteOnServer(int i, Continuation<? super e.j.a.d<? extends Object, ErrorResponse>> continuation);
}
