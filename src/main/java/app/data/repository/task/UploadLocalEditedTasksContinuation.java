package app.data.repository.task;

/* compiled from: TaskManagerImpl.kt */
@b0.p.k.a.e_2(c = "net.zalrenor.app.data.repository.task.TaskManagerImpl", f = "TaskManagerImpl.kt", l = {138, 141}, m = "uploadLocalEditedTasks$suspendImpl")
public final class UploadLocalEditedTasksContinuation extends b0.p.k.a.c {
    public Object L$0;
    public Object L$1;
    public int label;
    public Object result;
    public final TaskManagerImpl this$0;

    public UploadLocalEditedTasksContinuation(TaskManagerImpl taskManagerImpl, b0.p.d continuation) {
        super(continuation);
        this.this$0 = taskManagerImpl;
    }

    @Override
    public final Object r(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return TaskManagerImpl.uploadLocalEditedTasks$suspendImpl(this.this$0, this);
    }
}
