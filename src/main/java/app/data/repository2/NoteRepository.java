package app.data.repository2;

import b0.m;
import b0.p.d;

import c0.a.i2.c;

import java.util.List;

import net.zalrenor.app.data.models.ErrorResponse;
import net.zalrenor.app.domain.models.NetworkError;
import net.zalrenor.app.domain.models.Note;
import net.zalrenor.app.domain.models.SavedNote;
import net.zalrenor.app.domain.models.ServerError;

import w.y.c1;

public interface NoteRepository {

    /**
     * Takes int then String, the reverse of createNote's String then int.
     */
    Object getNotesForTask(int i, String str, d<? super List<Note>> dVar);

    Object createNote(String str, int i, String str2, d<? super Note> dVar);

    Object deleteNote(int i, d<? super m> dVar);

    Object getAllNotes(d<? super List<SavedNote>> dVar);

    Object saveNewNotes(List<Note> list, d<? super m> dVar);

    Object getNotesByOwner(int i, d<? super List<SavedNote>> dVar);

    Object getPendingNotes(d<? super List<SavedNote>> dVar);

    Object getNote(int i, d<? super SavedNote> dVar);

    c<c1<SavedNote>> observeNote(int i);

    /**
     * The only method here declaring exceptions. UnknownError is fully qualified because the
     * simple name would resolve to java.lang.UnknownError, which is imported implicitly.
     */
    Object syncNotes(String str, List<SavedNote> list, d<? super List<Note>> dVar) throws NetworkError, ServerError, net.zalrenor.app.domain.models.UnknownError;

    Object updateNote(SavedNote savedNote, d<? super m> dVar);

    Object getUnsyncedNotes(d<? super List<SavedNote>> dVar);

    Object updateNotes(List<SavedNote> list, d<? super m> dVar);

    Object uploadNote(int i, d<? super e.j.a.d<? extends Object, ErrorResponse>> dVar);
}
