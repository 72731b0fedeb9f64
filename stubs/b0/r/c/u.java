/*
 * kotlin.jvm.internal.Reflection under the name R8 gave it: each member hands on to Kotlin's own.
 */
package b0.r.c;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class u {
    private u() {
    }

    /** getOrCreateKotlinClass */
    public static KClass a(Class javaClass) {
        return Reflection.getOrCreateKotlinClass(javaClass);
    }
}
