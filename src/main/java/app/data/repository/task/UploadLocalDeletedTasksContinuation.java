package app.data.repository.task;

/* compiled from: TaskManagerImpl.kt */
@b0.p.k.a.e_2(c = "net.zalrenor.app.data.repository.task.TaskManagerImpl", f = "TaskManagerImpl.kt", l = {155, 158, 160}, m = "uploadLocalDeletedTasks$suspendImpl")
public final class UploadLocalDeletedTasksContinuation extends b0.p.k.a.c {
    // The three L$ slots hold values that must survive between suspension points.
    public Object L$0;
    public Object L$1;
    public Object L$2;
    public int label;
    public Object result;
    public final TaskManagerImpl this$0;

    public UploadLocalDeletedTasksContinuation(TaskManagerImpl taskManagerImpl, b0.p.d continuation) {
        super(continuation);
        this.this$0 = taskManagerImpl;
    }

    @Override
    public final Object r(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return TaskManagerImpl.uploadLocalDeletedTasks$suspendImpl(this.this$0, this);
    }
}
