/*
 * kotlin.Lazy under the name R8 gave it: the type of the viewModels() delegates the fragments hold
 * (read with getValue()). An interface extending Kotlin's own, so a delegate passes where Kotlin or
 * a library takes a kotlin.Lazy.
 */
package b0;

public interface e_2<T> extends kotlin.Lazy<T> {
}
