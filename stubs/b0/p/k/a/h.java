/*
 * kotlin.coroutines.jvm.internal.SuspendLambda under the name R8 gave it: base of the decompiled
 * coroutine bodies (o = create, j = invoke, r = invokeSuspend), which implement Function2 through
 * the raw b0.r.b.p. Java won't let a class have both the raw Function of that and the
 * Function<Object> of Kotlin's SuspendLambda, so this extends its base, Kotlin's ContinuationImpl:
 * the coroutine library starts any BaseContinuationImpl through create(), and create, invoke and
 * invokeSuspend hand on to o, j and r. A completion the library passes in that is not a b0.p.d is
 * carried in one.
 */
package b0.p.k.a;

import b0.m;
import b0.p.d;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class h extends ContinuationImpl implements d<Object> {
    /** The arity (2 for the bodies here) is that of the Function2 the subclass implements. */
    @SuppressWarnings("unchecked")
    public h(int arity, d completion) {
        // The arity is dropped, unlike Kotlin's SuspendLambda, which keeps it and reports it
        // through getArity.
        super(completion);
    }

    /** create */
    public abstract d<m> o(Object value, d<?> completion);

    /** invoke */
    public abstract Object j(Object p1, Object p2);

    /** invokeSuspend */
    public abstract Object r(Object result);

    @Override
    protected final Object invokeSuspend(Object result) {
        return r(result);
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) o(value, asD(completion));
    }

    /** Function2.invoke(receiver, completion) as the coroutine library calls it. */
    public Object invoke(Object p1, Object p2) {
        return j(p1, p2 instanceof Continuation ? asD((Continuation<?>) p2) : p2);
    }

    private static d<?> asD(Continuation<?> completion) {
        if (completion == null || completion instanceof d) {
            return (d<?>) completion;
        }
        return new Completion<>(completion);
    }

    /** A library Continuation seen as a b0.p.d: context and resumption hand on to it. */
    private static final class Completion<T> implements d<T> {
        private final Continuation<T> real;

        Completion(Continuation<T> real) {
            this.real = real;
        }

        @Override
        public CoroutineContext getContext() {
            return real.getContext();
        }

        @Override
        public void resumeWith(Object result) {
            real.resumeWith(result);
        }
    }
}
