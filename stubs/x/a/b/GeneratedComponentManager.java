/*
 * dagger.hilt.internal.GeneratedComponentManager under its real class name in R8's package
 * (x.a.b = dagger.hilt.internal): an interface extending Hilt's own (generatedComponent()).
 */
package x.a.b;

public interface GeneratedComponentManager<T> extends dagger.hilt.internal.GeneratedComponentManager<T> {
}
