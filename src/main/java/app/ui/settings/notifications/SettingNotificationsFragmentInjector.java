/*
 * Single injection entry point InjectableFragment casts its component to.
 */
package app.ui.settings.notifications;

public interface SettingNotificationsFragmentInjector {
    void inject(SettingNotificationsFragment fragment);
}
