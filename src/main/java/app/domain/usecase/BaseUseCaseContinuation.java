/*
 * Holds the suspended state of BaseUseCase.run: saved locals, the resume label and the last
 * result. r() stores the result and calls run again with this object, so run can continue where it
 * stopped.
 */
package app.domain.usecase;

import b0.p.d;
import b0.p.k.a.e_2;

// Continuation state for the suspending invoke of BaseUseCase.
@e_2(c = "net.zalrenor.app.domain.usecase.BaseUseCase", f = "BaseUseCase.kt", l = 11, m = "invoke$suspendImpl")
public final class BaseUseCaseContinuation extends b0.p.k.a.c {
    public Object L$0;
    public Object L$1;
    public int label;
    public Object result;
    public final BaseUseCase useCase;

    public BaseUseCaseContinuation(BaseUseCase useCase, d completion) {
        super(completion);
        this.useCase = useCase;
    }

    @Override
    public final Object r(Object obj) {
        this.result = obj;
        // Setting the sign bit tells run that it is being re-entered with a result. Without it,
        // run would treat this as a fresh call and start from the beginning.
        this.label = Integer.MIN_VALUE | this.label;
        return BaseUseCase.run(this.useCase, null, null, this);
    }
}
