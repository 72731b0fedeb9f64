/*
 * kotlin.jvm.functions.Function0 under the name R8 gave it: c() is invoke(). An interface extending
 * Kotlin's own, so the app's lambdas pass where Kotlin or a library takes a Function0.
 */
package b0.r.b;

import kotlin.jvm.functions.Function0;

public interface a<R> extends Function0<R> {
    /** invoke */
    R c();

    @Override
    default R invoke() {
        return c();
    }
}
