/*
 * State holder for a suspended NoteManagerImpl.uploadLocalEditedNotes$suspendImpl call, with two
 * object slots L$0 and L$1 and the owning manager in this$0.
 */
package app.data.repository.note;

/* compiled from: NoteManagerImpl.kt */
@b0.p.k.a.e_2(c = "net.zalrenor.app.data.repository.note.NoteManagerImpl", f = "NoteManagerImpl.kt", l = {86, 88}, m = "uploadLocalEditedNotes$suspendImpl")
public final class UploadLocalEditedNotesContinuation extends b0.p.k.a.c {
    public Object L$0;
    public Object L$1;
    public int label;
    public Object result;
    public final NoteManagerImpl this$0;

    public UploadLocalEditedNotesContinuation(NoteManagerImpl noteManagerImpl, b0.p.d continuation) {
        super(continuation);
        this.this$0 = noteManagerImpl;
    }

    @Override
    public final Object r(Object obj) {
        // r saves its argument in result and ORs in Integer.MIN_VALUE, so a label of 0 becomes
        // -2147483648 and a label of 1 becomes -2147483647. It then re-enters the static method
        // with itself.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return NoteManagerImpl.uploadLocalEditedNotes$suspendImpl(this.this$0, this);
    }
}
