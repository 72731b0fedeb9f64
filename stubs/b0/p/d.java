/*
 * kotlin.coroutines.Continuation under the name R8 gave it: the last parameter of the decompiled
 * suspend functions and coroutine bodies. An interface extending Kotlin's own, so the bodies pass
 * where the coroutine library takes a Continuation.
 */
package b0.p;

public interface d<T> extends kotlin.coroutines.Continuation<T> {
}
