/*
 * Injection entry point that PreparingFragmentBase casts its component to.
 */
package app.preparing;

public interface PreparingInjector {
    void inject(PreparingFragment fragment);
}
