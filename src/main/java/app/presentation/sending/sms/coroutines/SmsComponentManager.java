/*
 * Declares two steps, creating a component and then injecting it.
 */
package app.presentation.sending.sms.coroutines;

public interface SmsComponentManager {
    void createComponent();
    void injectComponent();
}
