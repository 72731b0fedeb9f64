/*
 * Declares two steps, creating a component and then injecting it.
 */
package app.sendcard.email;

public interface EmailComponentManager {
    void createComponent();
    void injectComponent();
}
