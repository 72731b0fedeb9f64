/*
 * Declares the single call through which ComponentFragment hands over a NotificationsFragment.
 */
package app.notifications.coroutines;

public interface FragmentInjector {
    void injectInto(NotificationsFragment fragment);
}
