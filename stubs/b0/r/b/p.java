/*
 * kotlin.jvm.functions.Function2 under the name R8 gave it: j(p1, p2) is invoke(p1, p2). An
 * interface extending Kotlin's own, so the app's lambdas and coroutine bodies pass where Kotlin or
 * a library takes a Function2.
 */
package b0.r.b;

import kotlin.jvm.functions.Function2;

public interface p<P1, P2, R> extends Function2<P1, P2, R> {
    /** invoke */
    R j(P1 p1, P2 p2);

    @Override
    default R invoke(P1 p1, P2 p2) {
        return j(p1, p2);
    }
}
