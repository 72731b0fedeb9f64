/*
 * Injection entry point; BaseSmsFragment casts its component to this type once.
 */
package app.presentation.sending.sms.coroutines;

public interface SmsFragmentComponent {
    public void inject(SendCardViaSmsFragment fragment);
}
