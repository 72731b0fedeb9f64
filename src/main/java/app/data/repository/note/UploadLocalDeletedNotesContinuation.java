/*
 * State holder for a suspended NoteManagerImpl.uploadLocalDeletedNotes$suspendImpl call, with
 * three object slots L$0 to L$2 and the owning manager in this$0.
 */
package app.data.repository.note;

/* compiled from: NoteManagerImpl.kt */
@b0.p.k.a.e_2(c = "net.zalrenor.app.data.repository.note.NoteManagerImpl", f = "NoteManagerImpl.kt", l = {100, 103, 105}, m = "uploadLocalDeletedNotes$suspendImpl")
public final class UploadLocalDeletedNotesContinuation extends b0.p.k.a.c {
    public Object L$0;
    public Object L$1;
    public Object L$2;
    public int label;
    public Object result;
    public final NoteManagerImpl this$0;

    public UploadLocalDeletedNotesContinuation(NoteManagerImpl noteManagerImpl, b0.p.d continuation) {
        super(continuation);
        this.this$0 = noteManagerImpl;
    }

    @Override
    public final Object r(Object obj) {
        // r stores its argument in result and sets the sign bit of label, so a label of 2 becomes
        // -2147483646 with the low bits kept. It then calls the static method again, passing this
        // object as its continuation.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return NoteManagerImpl.uploadLocalDeletedNotes$suspendImpl(this.this$0, this);
    }
}
