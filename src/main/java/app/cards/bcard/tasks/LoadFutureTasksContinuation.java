/*
 * Holds a coroutine body that reads the view model's selectedTaskId and, when it is set, stores in
 * tasksPaged the result of w.p.a.b applied to taskManager.observeSavedTasks for that id and to
 * w.p.a.l of the view model. The body has no suspending call, so invokeSuspend runs straight
 * through and returns Unit. Both invoke and create build a new instance that carries only the view
 * model.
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
        c = "net.zalrenor.app.presentation.cards.bcard.detail.tasks.BCardDetailTasksViewModel$loadAllFutureTasks$1",
        f = "BCardDetailTasksViewModel.kt",
        l = {},
        m = "invokeSuspend"
)
public final class LoadFutureTasksContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BCardDetailTasksViewModel viewModel;

    public LoadFutureTasksContinuation(BCardDetailTasksViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // completion must not be null; value is unused because the body takes no input.
        k.e(completion, "completion");
        return (Continuation<Unit>) (Continuation) (new LoadFutureTasksContinuation(this.viewModel, completion));
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Each invocation runs on a fresh copy, so no state carries over between runs apart from
        // the view model.
        return ((LoadFutureTasksContinuation)(Object)this.create(p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        e.q.a.a.J0(result);
        // Read when the body runs rather than when the instance is built, so the current id is
        // used; a null id leaves tasksPaged untouched.
        Number it = this.viewModel.selectedTaskId;
        if (it != null) {
            // Publishes the future tasks of the selected id, cached in the view model's scope
            this.viewModel.tasksPaged.setValue(w.p.a.b(this.viewModel.taskManager.observeSavedTasks(it.intValue()), w.p.a.l(this.viewModel)));
        }

        return Unit.INSTANCE;
    }
}
