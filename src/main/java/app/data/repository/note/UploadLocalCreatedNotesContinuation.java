/*
 * State holder for a suspended NoteManagerImpl.uploadLocalCreatedNotes$suspendImpl call, with one
 * object slot L$0 and the owning manager kept in this$0.
 */
package app.data.repository.note;

/* compiled from: NoteManagerImpl.kt */
@b0.p.k.a.e_2(c = "net.zalrenor.app.data.repository.note.NoteManagerImpl", f = "NoteManagerImpl.kt", l = {73, 75}, m = "uploadLocalCreatedNotes$suspendImpl")
public final class UploadLocalCreatedNotesContinuation extends b0.p.k.a.c {
    public Object L$0;
    public int label;
    public Object result;
    public final NoteManagerImpl this$0;

    public UploadLocalCreatedNotesContinuation(NoteManagerImpl noteManagerImpl, b0.p.d continuation) {
        super(continuation);
        this.this$0 = noteManagerImpl;
    }

    @Override
    public final Object r(Object obj) {
        // r keeps its argument in result and ORs Integer.MIN_VALUE into label, so a label of 1
        // becomes -2147483647 with its lower bits intact. It then re-enters the static method with
        // this same object.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return NoteManagerImpl.uploadLocalCreatedNotes$suspendImpl(this.this$0, this);
    }
}
