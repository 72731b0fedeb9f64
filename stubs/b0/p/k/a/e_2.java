/*
 * kotlin.coroutines.jvm.internal.DebugMetadata under the name R8 gave it: the annotation on the
 * decompiled coroutine bodies (c = className, f = sourceFile, l = lineNumbers, m = methodName;
 * element names not shortened).
 */
package b0.p.k.a;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Kotlin's runtime reads only its own DebugMetadata, never this one.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface e_2 {
    String c() default "";

    String f() default "";

    int[] l() default {};

    String m() default "";
}
