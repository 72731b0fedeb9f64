package app.data.repository.task;

/* compiled from: TaskManagerImpl.kt */
@b0.p.k.a.e_2(c = "net.zalrenor.app.data.repository.task.TaskManagerImpl", f = "TaskManagerImpl.kt", l = {124, 125}, m = "uploadLocalCreatedTasks$suspendImpl")
public final class UploadLocalCreatedTasksContinuation extends b0.p.k.a.c {
    public Object L$0;
    public int label;
    public Object result;
    public final TaskManagerImpl this$0;

    // Keeps the owning manager so resuming can re-enter uploadLocalCreatedTasks on the same
    // instance.
    public UploadLocalCreatedTasksContinuation(TaskManagerImpl taskManagerImpl, b0.p.d continuation) {
        super(continuation);
        this.this$0 = taskManagerImpl;
    }

    @Override
    public final Object r(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return TaskManagerImpl.uploadLocalCreatedTasks$suspendImpl(this.this$0, this);
    }
}
