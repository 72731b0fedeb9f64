/*
 * kotlin.Unit under the name R8 gave it. kotlin.Unit is a final object, so this class only holds
 * it: m.a is Kotlin's own Unit.INSTANCE, the value every Unit-returning lambda and coroutine body
 * returns into Kotlin and library code. As a type (d<m>, l<Boolean, m>) it only marks "Unit".
 */
package b0;

import kotlin.Unit;

public final class m {
    /** Unit.INSTANCE */
    public static final Unit a = Unit.INSTANCE;

    private m() {
    }
}
