/*
 * kotlin.coroutines.jvm.internal.ContinuationImpl under the name R8 gave it: base of the decompiled
 * suspend-function state machines. Extends Kotlin's own; its invokeSuspend hands on to the
 * state machine's r(result).
 */
package b0.p.k.a;

import b0.p.d;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class c extends ContinuationImpl implements d<Object> {
    @SuppressWarnings("unchecked")
    public c(d completion) {
        super(completion);
    }

    /** invokeSuspend */
    public abstract Object r(Object result);

    @Override
    protected final Object invokeSuspend(Object result) {
        return r(result);
    }
}
