/*
 * Stand-in under the shortened name that R8 gave kotlin.jvm.internal.Intrinsics: each member hands
 * on to Kotlin's own (kotlin-stdlib, served).
 */
package b0.r.c;

import kotlin.jvm.internal.Intrinsics;

public final class k {
    private k() {
    }

    /** areEqual */
    public static boolean a(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** checkExpressionValueIsNotNull */
    public static void b(Object value, String expression) {
        // Throws NullPointerException here, where Kotlin's checkExpressionValueIsNotNull throws
        // IllegalStateException.
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** checkNotNull */
    public static void c(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /** checkNotNullExpressionValue */
    public static void d(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** checkNotNullParameter */
    public static void e(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    /** checkParameterIsNotNull */
    public static void f(Object value, String name) {
        // Throws NullPointerException, where Kotlin's checkParameterIsNotNull throws
        // IllegalArgumentException.
        Intrinsics.checkNotNullParameter(value, name);
    }

    /** throwUninitializedPropertyAccessException */
    public static void k(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
