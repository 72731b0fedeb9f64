/*
 * kotlin.jvm.functions.Function1 under the name R8 gave it: m(p) is invoke(p). An interface
 * extending Kotlin's own, so the app's lambdas pass where Kotlin or a library takes a Function1.
 */
package b0.r.b;

import kotlin.jvm.functions.Function1;

public interface l<P1, R> extends Function1<P1, R> {
    /** invoke */
    R m(P1 p1);

    @Override
    default R invoke(P1 p1) {
        return m(p1);
    }
}
