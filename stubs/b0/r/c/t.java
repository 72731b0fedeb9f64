/*
 * kotlin.jvm.internal.Ref$ObjectRef under the name R8 gave it (Kotlin's own is final): the type of a
 * captured variable that the ML Kit listeners were handed and never read.
 */
package b0.r.c;

/**
 * Unlike Kotlin's ObjectRef, it has no element field and cannot be created.
 */
public final class t<T> {
    private t() {
    }
}
