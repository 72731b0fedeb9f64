/*
 * Not a stand-in: a public name, in Hilt's own package, for the entry point
 * ActivityRetainedComponentManager.LifecycleComponentBuilderEntryPoint (hilt-android 2.28-alpha),
 * which is nested in a package-private class and so can't be named from the app's package. Hilt's
 * ActivityRetainedComponentManager casts the application's component to that entry point to build
 * an activity's retained component; the app's component (app.meltador.android.AppComponent)
 * implements it through this interface.
 */
package dagger.hilt.android.internal.managers;

public interface RetainedComponentBuilderEntryPoint
        extends ActivityRetainedComponentManager.LifecycleComponentBuilderEntryPoint {
}
