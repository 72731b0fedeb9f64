package app.data.repository.note;

import b0.m;

import net.zalrenor.app.domain.models.SavedNote;

import w.y.c1;

/**
 * Every method takes a continuation as its last argument and returns Object in place of its
 * declared result.
 */
public interface NoteManager {
    Object observeNote(int id, b0.p.d<? super c0.a.i2.c<c1<SavedNote>>> continuation);

    Object saveNote(SavedNote savedNote, b0.p.d<? super m> continuation);

    Object updateNote(SavedNote savedNote, b0.p.d<? super m> continuation);

    Object deleteNote(SavedNote savedNote, b0.p.d<? super m> continuation);

    Object syncNotes(b0.p.d<? super m> continuation);
}
