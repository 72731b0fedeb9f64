/*
 * Target of BaseShakeMessagingService.onCreate, which passes the ShakeMessagingService once.
 */
package app.background.jobs;

import net.zalrenor.app.presentation.background.services.ShakeMessagingService;

public interface ShakeMessagingInjector {
    void inject(ShakeMessagingService shakeMessagingService);
}
