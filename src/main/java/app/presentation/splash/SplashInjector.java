/*
 * Injection entry point that SplashFragmentBase casts its component to.
 */
package app.presentation.splash;

public interface SplashInjector {
    void inject(SplashFragment fragment);
}
