/*
 * Holds a coroutine body that reads the view model's selectedTaskId and, when it is set, stores in
 * tasksPaged the result of w.p.a.b applied to taskManager.observeTasks for that id and to w.p.a.l
 * of the view model. Nothing in it suspends, so invokeSuspend finishes in one pass and returns
 * Unit. Both create and invoke make a new instance that keeps only the view model.
 */
package app.cards.bcard.tasks;

import b0.r.c.k;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import net.zalrenor.app.presentation.cards.bcard.detail.tasks.BCardDetailTasksViewModel;

@DebugMetadata(
        c = "net.zalrenor.app.presentation.cards.bcard.detail.tasks.BCardDetailTasksViewModel$loadAllPastTasks$1",
        f = "BCardDetailTasksViewModel.kt",
        l = {},
        m = "invokeSuspend"
)
public final class LoadPastTasksContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BCardDetailTasksViewModel viewModel;

    public LoadPastTasksContinuation(BCardDetailTasksViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // completion must be non-null; the value argument is ignored since nothing feeds the body.
        k.e(completion, "completion");
        return (Continuation<Unit>) (Continuation) (new LoadPastTasksContinuation(this.viewModel, completion));
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // A fresh instance runs each time, so separate invocations share nothing but the view
        // model.
        return ((LoadPastTasksContinuation)(Object)this.create(p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        e.q.a.a.J0(result);
        // Taken at run time, so the id selected when the body runs decides the query; null means
        // tasksPaged is not set.
        Number it = this.viewModel.selectedTaskId;
        if (it != null) {
            // Publishes the past tasks of the selected id, cached in the view model's scope
            this.viewModel.tasksPaged.setValue(w.p.a.b(this.viewModel.taskManager.observeTasks(it.intValue()), w.p.a.l(this.viewModel)));
        }

        return Unit.INSTANCE;
    }
}
