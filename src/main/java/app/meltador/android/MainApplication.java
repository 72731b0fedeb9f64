/*
 * Keeps one AppComponent for the whole process, built at construction with the application itself.
 * It hands that same instance to generatedComponent() and component(), so injected classes and
 * direct lookups share its objects.
 */
package app.meltador.android;

import android.app.Application;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * The application (the manifest's android:name). It holds the app's component, which Hilt's
 * component managers reach through generatedComponent() to inject activities, fragments and
 * services.
 */
public final class MainApplication extends Application implements GeneratedComponentManager<Object> {
    private final AppComponent component = new AppComponent(this);

    @Override
    public Object generatedComponent() {
        return component;
    }

    /** The app's component, for code and tests that need one of its objects. */
    public AppComponent component() {
        return component;
    }
}
