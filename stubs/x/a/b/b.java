/*
 * dagger.hilt.internal.GeneratedComponentManager under the name R8 gave it: M() is
 * generatedComponent(). An interface extending Hilt's own, so Hilt (hilt-android, served) finds
 * the component of an activity, fragment, service or application that implements it.
 */
package x.a.b;

public interface b extends dagger.hilt.internal.GeneratedComponentManager<Object> {
    /** generatedComponent */
    Object M();

    @Override
    default Object generatedComponent() {
        return M();
    }
}
